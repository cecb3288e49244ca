/*
 * Holds a province abbreviation for the picker, which shows the text that getPickerViewText
 * returns.
 */
package com.android.jingyun.insurance.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class CitySortBean implements IPickerViewData {
    private String citySort; // 省份简称，如 粤（JSON 键 city_sort）

    public String getCitySort() {
        return citySort;
    }

    public void setCitySort(String citySort) {
        this.citySort = citySort;
    }

    @Override
    public String getPickerViewText() {
        return citySort;
    }
}

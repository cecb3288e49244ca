package com.android.jingyun.insurance.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One province of assets/province.json (read by ProvinceUtil with GsonUtil):
 * {"name":"广东省","city":[{"name":"广州市","area":["天河区",...]},...]}.
 * The city list is also accepted under the key "cityList".
 */
public class ProvinceBean implements IPickerViewData {
    private String name; // 省份名称
    @SerializedName(value = "city", alternate = {"cityList"})
    private List<CityBean> city; // 城市列表

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name; // 城市名称
        private List<String> area; // 区县列表

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}

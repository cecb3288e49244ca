/*
 * One term option for a price picker, with title, price and days of cover; the picker library
 * reads its label through getPickerViewText.
 */
package com.android.jingyun.insurance.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class TrInsurancePriceBean implements IPickerViewData {
    private String title; // 期限名称
    private double price; // 价格
    private int duration; // 保障天数

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public String getPickerViewText() {
        // Picker rows show only the title, so equal titles look alike even with different price or
        // duration.
        return title;
    }
}

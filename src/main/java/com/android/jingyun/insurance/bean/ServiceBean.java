/*
 * Describes one selectable service with its price; being Serializable, it can be put whole into an
 * Intent or Bundle, and check carries the user's selection alongside the other fields.
 */
package com.android.jingyun.insurance.bean;

import java.io.Serializable;

public class ServiceBean implements Serializable {
    private int id; // 服务ID
    private String name; // 服务名称
    private double price; // 价格
    private String sketch; // 简介
    /**
     * Starts false; setCheck changes it, and the choice travels with the bean when it is
     * serialized.
     */
    private boolean check; // 是否选中

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getSketch() {
        return sketch;
    }

    public void setSketch(String sketch) {
        this.sketch = sketch;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

/*
 * Holds the fields of a simple insurance entry: start date, registration flag, province and city,
 * engine size, plate, registration date, owner name, car price, price, creation time and type
 * name. All dates and times are plain strings, so this class neither parses nor checks them.
 */
package com.android.jingyun.insurance.bean;

import java.io.Serializable;

public class InsureBean implements Serializable {
    private String date; // 起保日期
    /**
     * Defaults to true. The matching onRegister in RequestCarInfoBean defaults to false.
     */
    private boolean register = true; // 是否已上牌
    private String province; // 省
    private String city; // 市
    /**
     * A string rather than a number, so any numeric comparison needs parsing first.
     */
    private String capacity; // 排量
    private String carNumber; // 车牌号
    private String registerDate; // 初登日期 / 上牌日期
    private String name; // 姓名
    /**
     * Both amounts are doubles and read 0.0 until set.
     */
    private double carPrice; // 裸车价
    private double price; // 价格
    private String createdAt; // 创建时间
    /**
     * A display name string, unlike the int type codes used in the other beans.
     */
    private String type; // 保险类型名称

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isRegister() {
        return register;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getCarPrice() {
        return carPrice;
    }

    public void setCarPrice(double carPrice) {
        this.carPrice = carPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Describes the insured car: location, engine size, plate, registration flag and date, owner name
 * and car price. It is Serializable because InsuranceBean embeds it as an object.
 * ResponseOrderBean.insuredCarInfo notes it as JSON in this shape.
 */
package com.android.jingyun.insurance.bean;

import java.io.Serializable;

public class RequestCarInfoBean implements Serializable {
    private String province; // 省
    private String city; // 市
    /**
     * A string, so tier lookups that depend on it need their own parsing.
     */
    private String displacement; // 排量
    private String drivingLicence; // 车牌号
    /**
     * Defaults to false until set, unlike InsureBean.register, which defaults to true.
     */
    private boolean onRegister; // 是否已上牌
    /**
     * Text in the noted pattern. Nothing here checks the format.
     */
    private String registerTime; // 初登日期 yyyy-MM-dd
    private String ownerName; // 车主姓名
    /**
     * A double that reads 0.0 when not set.
     */
    private double price; // 裸车价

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

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getDrivingLicence() {
        return drivingLicence;
    }

    public void setDrivingLicence(String drivingLicence) {
        this.drivingLicence = drivingLicence;
    }

    public boolean isOnRegister() {
        return onRegister;
    }

    public void setOnRegister(boolean onRegister) {
        this.onRegister = onRegister;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}

/*
 * Describes one car dealer: its account uid, name, contact, phone, address parts, commission
 * ratio, rescue-station flag, coordinates, balance and the linked user account. It implements
 * Serializable, so a whole dealer, including its nested UserBean, can be written as one object.
 * With no serialVersionUID declared, the id is computed from the class shape, so adding or
 * removing fields makes earlier serialized copies unreadable. Primitive fields default to 0 or
 * false when never set.
 */
package com.android.jingyun.insurance.bean;

import java.io.Serializable;

/**
 * Serializing succeeds only if user is null or its UserBean class is itself Serializable;
 * otherwise writing throws NotSerializableException.
 */
public class CarDealerBean implements Serializable {
    /**
     * Identifies the dealer account; 0 when never set.
     */
    private int uid; // 账号ID
    private String carDealerName; // 车行名称
    private String contactName; // 联系人
    private String phone; // 联系电话（取自 user.phone）
    private String province; // 省
    private String city; // 市
    private String district; // 区
    private String detailAddress; // 详细地址
    private double commissionRatio; // 提成比例
    private boolean onRescueStation; // 是否救援站
    private double latitude; // 纬度
    private double longitude; // 经度
    /**
     * Held as a double, so amounts are binary floating point values.
     */
    private double balance; // 余额
    /**
     * Shares a reference with whoever set it; no copy is made.
     */
    private UserBean user; // 车行账号

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getCarDealerName() {
        return carDealerName;
    }

    public void setCarDealerName(String carDealerName) {
        this.carDealerName = carDealerName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public double getCommissionRatio() {
        return commissionRatio;
    }

    public void setCommissionRatio(double commissionRatio) {
        this.commissionRatio = commissionRatio;
    }

    public boolean isOnRescueStation() {
        return onRescueStation;
    }

    public void setOnRescueStation(boolean onRescueStation) {
        this.onRescueStation = onRescueStation;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}

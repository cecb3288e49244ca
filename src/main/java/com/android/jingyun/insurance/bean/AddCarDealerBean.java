/*
 * Carries the data entered for a new car dealer: name, phone, contact person, province, city,
 * district and street address, commission ratio, map coordinates and whether it is a rescue
 * station. Unlike EditCarDealerBean it has a phone and no uid. The primitive fields cannot be
 * absent: an unset ratio or coordinate holds 0.0 and an unset rescue flag holds false.
 */
package com.android.jingyun.insurance.bean;

public class AddCarDealerBean {
    private String carDealerName; // 车行名称
    private String phone; // 手机号
    private String province; // 省
    private String city; // 市
    private String district; // 区
    /**
     * Defaults to 0.0, so a bean whose ratio was never set still carries a zero ratio.
     */
    private double commissionRatio; // 提成比例
    private String contactName; // 联系人
    private String detailAddress; // 详细地址
    /**
     * Both coordinates default to 0.0; a dealer with no location chosen still reads as latitude
     * 0.0, longitude 0.0.
     */
    private double latitude; // 纬度
    private double longitude; // 经度
    /**
     * The boolean getter uses the is prefix, isOnRescueStation, rather than get.
     */
    private boolean onRescueStation; // 是否救援站

    public String getCarDealerName() {
        return carDealerName;
    }

    public void setCarDealerName(String carDealerName) {
        this.carDealerName = carDealerName;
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

    public double getCommissionRatio() {
        return commissionRatio;
    }

    public void setCommissionRatio(double commissionRatio) {
        this.commissionRatio = commissionRatio;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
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

    public boolean isOnRescueStation() {
        return onRescueStation;
    }

    public void setOnRescueStation(boolean onRescueStation) {
        this.onRescueStation = onRescueStation;
    }
}

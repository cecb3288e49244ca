/*
 * Describes one rescue station: name, province, city, address, phone and coordinates.
 */
package com.android.jingyun.insurance.bean;

public class RescueBean {
    private String name; // 救援站名称
    private String province; // 省
    private String city; // 市
    private String detailAddress; // 详细地址
    /**
     * Text, so formatting characters in the number are kept.
     */
    private String phone; // 电话
    /**
     * Both coordinates default to 0.0 when missing. That is also a valid point, so an unset
     * station looks like one at 0,0.
     */
    private double latitude; // 纬度
    private double longitude; // 经度

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
}

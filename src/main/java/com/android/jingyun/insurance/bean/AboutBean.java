/*
 * Holds the about page's four text fields, which AboutActivity.showData puts into TextViews as
 * they are.
 */
package com.android.jingyun.insurance.bean;

public class AboutBean {
    /**
     * A field left null is shown as empty text.
     */
    private String name; // 公司名称
    private String info; // 公司简介
    private String phone; // 联系电话
    private String address; // 地址

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

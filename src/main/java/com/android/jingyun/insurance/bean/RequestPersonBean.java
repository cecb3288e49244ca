/*
 * Holds the insured person's name, phone and email. It is Serializable because InsuranceBean
 * embeds it directly. RequestInsuranceBean and ResponseOrderBean carry it as a JSON string
 * instead.
 */
package com.android.jingyun.insurance.bean;

import java.io.Serializable;

public class RequestPersonBean implements Serializable {
    private String name; // 姓名
    /**
     * Phone and email are plain strings. This class does not check their format.
     */
    private String phone; // 联系电话
    private String email; // 邮箱

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}

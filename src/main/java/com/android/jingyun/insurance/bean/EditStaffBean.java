/*
 * Carries a staff edit: id chooses the staff member, and nickname and phone are the values to
 * save.
 */
package com.android.jingyun.insurance.bean;

public class EditStaffBean {
    /**
     * Stays 0 unless setId is called.
     */
    private int id; // 员工ID
    private String nickname; // 姓名
    private String phone; // 手机号

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

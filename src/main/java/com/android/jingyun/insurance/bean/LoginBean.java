/*
 * Holds a phone login request: phone number, verification code and sharer ID. All three are
 * strings and start as null.
 */
package com.android.jingyun.insurance.bean;

public class LoginBean {
    private String phone; // 手机号
    private String code; // 验证码
    /**
     * Kept as a String, while other beans use int ids.
     */
    private String shareUserId; // 分享人ID

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getShareUserId() {
        return shareUserId;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }
}

/*
 * Holds a login result: an auth token, the user, and a flag for audit mode.
 */
package com.android.jingyun.insurance.bean;

public class LoginResponseBean {
    private String token;
    private UserBean user;
    private boolean onAudit; // 是否审核模式

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Uses the get prefix instead of is. JavaBeans accepts both forms for a boolean getter.
     */
    public boolean getOnAudit() {
        return onAudit;
    }

    public void setOnAudit(boolean onAudit) {
        this.onAudit = onAudit;
    }
}

/*
 * Holds a user's profile fields and a list of roles, all set and read through plain getters and
 * setters.
 */
package com.android.jingyun.insurance.bean;

import java.io.Serializable;
import java.util.List;

public class UserBean implements Serializable {
    private int id; // 用户ID
    private String username; // 用户名
    private String nickname; // 昵称
    private String phone; // 手机号
    private String avatar; // 头像
    /**
     * Stays null until set; finding whether a user has a given role means scanning this list,
     * since nothing here picks one out.
     */
    private List<RolesBean> roles; // 角色：3 普通用户，4 业务员，6 车行

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<RolesBean> getRoles() {
        return roles;
    }

    public void setRoles(List<RolesBean> roles) {
        this.roles = roles;
    }

    /**
     * Static, so instances need no enclosing UserBean; it must be Serializable too, or serializing
     * a UserBean whose role list holds entries fails with NotSerializableException.
     */
    public static class RolesBean implements Serializable {
        private int id; // 角色ID
        private String name; // 角色名称

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

/*
 * Describes an available app version: its version string, package address, change notes and
 * whether updating is mandatory.
 */
package com.android.jingyun.insurance.bean;

public class VersionBean {
    private String version; // 版本号
    private String url; // 安装包地址
    private String content; // 更新内容
    /**
     * Defaults to false, so an unset flag means the update is optional.
     */
    private boolean onMust; // 是否强制更新

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getOnMust() {
        return onMust;
    }

    public void setOnMust(boolean onMust) {
        this.onMust = onMust;
    }
}

/*
 * Holds one file's url string, null until set.
 */
package com.android.jingyun.insurance.bean;

public class FileBean {
    private String url; // 文件地址

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Holds one banner's image address string, null until set.
 */
package com.android.jingyun.insurance.bean;

public class BannerBean {
    private String image; // 图片地址

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

package com.android.jingyun.insurance.view;

public interface IShareView extends IView {
    /**
     * Takes the image's address as a String, not an image.
     */
    void showImg(String imgUrl);
}

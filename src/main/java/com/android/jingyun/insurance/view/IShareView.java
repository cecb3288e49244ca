package com.android.jingyun.insurance.view;

public interface IShareView extends IView {
    /**
     * Takes a String id as its argument, not an image.
     */
    void showImg(String id);
}

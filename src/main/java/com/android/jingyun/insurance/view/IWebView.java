package com.android.jingyun.insurance.view;

public interface IWebView extends IView{

    /**
     * Receives a URL string for the web screen to display.
     */
    void showData(String url);
}

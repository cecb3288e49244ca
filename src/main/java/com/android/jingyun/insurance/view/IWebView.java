package com.android.jingyun.insurance.view;

public interface IWebView extends IView{

    /**
     * Receives the article's HTML content for the web screen to display.
     */
    void showData(String content);
}

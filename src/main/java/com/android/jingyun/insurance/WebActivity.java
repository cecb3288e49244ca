/*
 * Shows HTML content for an id received in the intent. onCreate sets up the WebView and asks the
 * presenter for the data. The presenter returns an HTML fragment through showData, which wraps it
 * into a full page and loads it into the WebView.
 */
package com.android.jingyun.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.android.jingyun.insurance.base.BaseActivity;
import com.android.jingyun.insurance.presenter.WebPresenter;
import com.android.jingyun.insurance.ui.FontIconView;
import com.android.jingyun.insurance.view.IWebView;

/**
 * 浏览器
 */
public class WebActivity extends BaseActivity<WebPresenter> implements IWebView {

    @BindView(R.id.web_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.web_back)
    FontIconView mBack;
    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * Zero when the intent carries no id, and passed to the presenter unchanged.
     */
    private int id = 0;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_web;
    }

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        id = getIntent().getIntExtra("id", 0);

        mBack.setOnClickListener(v -> {
            onBackPressed();
        });
        setSupportActionBar(mToolbar);
        setTitle("");

        WebSettings settings = mWebView.getSettings();
        // 支持自适应大小
        settings.setUseWideViewPort(true);
        // Together with the wide viewport, this fits the page width to the screen.
        settings.setLoadWithOverviewMode(true);
        // 不支持缩放
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        // 支持加载图片
        settings.setBlockNetworkImage(false);
        // 设置默认编码
        settings.setDefaultTextEncodingName("utf-8");
        // 设置混合模式
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load followed links itself instead of handing
                // them to another app.
                return false;
            }
        });

        // 获取数据
        mPresenter.getData(id);
    }

    /**
     * The id selects the content the presenter fetches.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 格式化H5数据
     */
    private String formatHtmlData(String data) {

        // The viewport meta fixes the width to the device and turns off user scaling; the style
        // caps images at the screen width, zeroes default margins and pads the body by 12px.
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; height:auto;}*,body,html,div,p,img{margin:0px;padding:0;}body{padding: 12px}</style></head><body>";

        // The fragment is inserted as is, without escaping.
        html += data;

        html += "</body></html>";

        return html;
    }

    @Override
    public void showData(String content) {
        String data = formatHtmlData(content);
        // With a null base URL, relative links in the content resolve against about:blank; the
        // content is decoded as UTF-8.
        mWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

}

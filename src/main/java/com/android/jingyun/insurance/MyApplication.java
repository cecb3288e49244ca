/*
 * Initialises SPUtil with the "jingyun" store once per process, before any activity, such as the
 * login screen, reads preferences.
 */
package com.android.jingyun.insurance;

import android.app.Application;

import com.android.jingyun.insurance.utils.SPUtil;

/**
 * 自定义Application
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // 全局初始化SharePrefrence工具类
        SPUtil.getInstance(this, "jingyun");
    }
}

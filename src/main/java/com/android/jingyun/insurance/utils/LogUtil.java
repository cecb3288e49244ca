/*
 * Writes warning-level logs under one tag; String.valueOf turns null into "null" instead of
 * throwing.
 */
package com.android.jingyun.insurance.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "insurance";

    public static void logW(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void logO(Object obj) {
        Log.w(TAG, String.valueOf(obj));
    }
}

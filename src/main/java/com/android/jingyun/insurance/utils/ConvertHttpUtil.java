package com.android.jingyun.insurance.utils;

import android.text.TextUtils;

/**
 * Prefixes relative paths with the server host (NetUtil's base URL setting).
 */
public class ConvertHttpUtil {

    public static String convert(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Absolute http and https URLs pass through; anything else gets the host prepended, so
        // relative paths are expected to start with "/".
        if (url.startsWith("http")) {
            return url;
        } else {
            return NetUtil.getBaseUrl() + url;
        }
    }
}

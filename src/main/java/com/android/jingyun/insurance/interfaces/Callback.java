package com.android.jingyun.insurance.interfaces;

/**
 * 请求结果的回调
 */
public interface Callback<T,K> {

    /**
     * 请求成功的回调
     */
    void onSuccess(T t);

    /**
     * 请求失败的回调
     */
    void onFail(Throwable throwable, K k);

}

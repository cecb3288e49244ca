/*
 * Base callbacks for an error with a message, showing and hiding loading, and progress as total
 * and current long values.
 */
package com.android.jingyun.insurance.view;

/**
 * 初始化View每一层级的最基类
 */
public interface IView {
    void showErrorMsg(Throwable e, String msg);

    void showLoading();

    void dismissLoading();

    void onProgress(long total, long progress);
}

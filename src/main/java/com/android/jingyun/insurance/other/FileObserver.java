/*
 * Adapts BaseObserver to file results. A loading indicator is shown when the stream starts and
 * hidden on completion or error. Each received response is accepted only if it holds a File that
 * exists on disk.
 */
package com.android.jingyun.insurance.other;

import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.base.BaseResponse;
import com.android.jingyun.insurance.view.IView;

import java.io.File;

/**
 * 功能描述：文件下载的观察者，下载期间显示加载框，并检查返回的文件是否存在
 */
public abstract class FileObserver extends BaseObserver<File> {

    public FileObserver(IView view) {
        super(view);
    }

    @Override
    protected void onStart() {
        mView.showLoading();
    }

    @Override
    public void onComplete() {
        mView.dismissLoading();
    }

    @Override
    public void onNext(BaseResponse<File> baseResponse) {
        // A null data field or a path that does not exist goes to onFailure with a null throwable,
        // so onFailure implementations can receive e == null.
        if (baseResponse.getData() != null && baseResponse.getData().exists()) {
            onSuccess(baseResponse.getData());
        } else {
            onFailure(null, "file is null or file not exists");
        }
    }

    @Override
    public void onError(Throwable e) {
        // Loading is dismissed here before reporting. The message passed on is e.toString(), which
        // includes the exception's class name.
        mView.dismissLoading();
        onFailure(e, e.toString());
    }

    /**
     * 下载成功
     */
    @Override
    public abstract void onSuccess(File file);

    /**
     * 下载失败
     */
    @Override
    public abstract void onFailure(Throwable e, String errorMsg);
}

/*
 * Base model holding the ApiServer obtained from NetUtil and the presenter it serves. Requests go
 * through addDisposable, which subscribes on the io scheduler, delivers results on the Android
 * main thread and collects each subscription in one CompositeDisposable. removeDisposable cancels
 * all of them together. uploadFile sends a file as multipart form data and forwards the outcome to
 * a Callback, while downloadFile opens the URL with an ACTION_VIEW intent started from the
 * presenter's view.
 */
package com.android.jingyun.insurance.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.jingyun.insurance.api.ApiServer;
import com.android.jingyun.insurance.bean.FileBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.IModel;
import com.android.jingyun.insurance.other.ProgressResponseBody;
import com.android.jingyun.insurance.presenter.interfaces.IPresenter;
import com.android.jingyun.insurance.utils.NetUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BaseModel<T extends IPresenter> implements IModel<T> {

    private T mPresenter;
    private CompositeDisposable compositeDisposable;
    protected ApiServer apiServer;

    public BaseModel() {
        apiServer = NetUtil.getInstance().getApiService();
    }

    @Override
    public void attachPresenter(T presenter) {
        this.mPresenter = presenter;
    }

    /**
     * 添加RxJava订阅
     */
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        // The composite is created lazily on the first request.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }

    /**
     * 取消RxJava订阅
     */
    public void removeDisposable() {
        if (compositeDisposable != null) {
            // dispose() cancels every pending request; a disposed CompositeDisposable also
            // disposes anything added to it later, so this model cannot issue new requests
            // afterwards.
            compositeDisposable.dispose();
        }
    }


    /**
     * 获取Presenter对象
     *
     * @return Presenter对象
     */
    public T getPresenter() {
        return mPresenter;
    }

    @Override
    public void downloadFile(String fileUrl, String filePath, ProgressResponseBody.ProgressListener progressListener, Callback<File, String> callback) {
        // The view returned by the presenter must be a Context, such as an activity, for the cast
        // below to succeed.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl));
        ((Context) getPresenter().getView()).startActivity(intent);
    }

    @Override
    public void uploadFile(File file, Callback<FileBean, String> callback) {

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // The form part is named "file" and carries the file's own name; the server's reply is
        // parsed as FileBean.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The observer uses the presenter's current view for the loading dialog, so a view must be
        // attached when the upload starts.
        addDisposable(apiServer.uploadFile(body), new BaseObserver<FileBean>(mPresenter.getView()) {
            @Override
            public void onSuccess(FileBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                callback.onFail(e, errorMessage);
            }
        });
    }

}

/*
 * Contract for models: attaching the presenter they report to, uploading a file with a FileBean
 * result, and downloading a URL to a full target path with progress updates and the saved File as
 * the result.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.bean.FileBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.other.ProgressResponseBody;
import com.android.jingyun.insurance.presenter.interfaces.IPresenter;

import java.io.File;

public interface IModel<T extends IPresenter> {

    void attachPresenter(T presenter);

    void uploadFile(File file, Callback<FileBean, String> callback);

    void downloadFile(String url, String targetFileFullPath, ProgressResponseBody.ProgressListener progressListener, Callback<File, String> callback);
}

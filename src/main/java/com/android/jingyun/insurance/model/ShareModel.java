/*
 * Requests the share code through getShareCode. The response is an EmptyBean, so the callback
 * learns only that the call succeeded, through the string "OK".
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.EmptyBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.SharePresenter;

public class ShareModel extends BaseModel<SharePresenter> {

    public void getImg(final Callback<String, String> callback) {
        // Failures keep the original throwable and the message produced by BaseObserver.
        addDisposable(apiServer.getShareCode(), new BaseObserver<EmptyBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                callback.onSuccess("OK");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }
}

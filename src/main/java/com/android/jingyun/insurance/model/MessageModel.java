package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.EmptyBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.MessagePresenter;

/**
 * Model for the message screen.
 */
public class MessageModel extends BaseModel<MessagePresenter> {

    /**
     * The message type is sent as the type argument of readAll. Success is reported as the fixed
     * string "OK".
     */
    public void readAll(int type, final Callback<String, String> callback) {
        addDisposable(apiServer.readAll(type), new BaseObserver<EmptyBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(EmptyBean bean) {
                callback.onSuccess("OK");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }
}

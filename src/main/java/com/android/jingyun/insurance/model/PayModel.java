/*
 * Sends a payment request for the given id through apiServer.doTestPay, registered with
 * addDisposable and a BaseObserver tied to the presenter's view. The empty reply is reported as
 * the fixed string "OK", and failures pass through with their message.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.EmptyBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.PayPresenter;

public class PayModel extends BaseModel<PayPresenter> {

    public void doPay(int id, final Callback<String, String> callback) {
        addDisposable(apiServer.doTestPay(id), new BaseObserver<EmptyBean>(getPresenter().getView()) {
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

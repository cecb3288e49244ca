/*
 * Wraps two independent API calls. sendCode requests a code for a phone number through
 * getPhoneCode, and submitData posts a RequestBankBean through addBank. Both discard the response
 * body and report "OK" on success, or the throwable and message from BaseObserver on failure.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.EmptyBean;
import com.android.jingyun.insurance.bean.RequestBankBean;
import com.android.jingyun.insurance.bean.ResponseBankBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.VerifyPhonePresenter;

public class VerifyPhoneModel extends BaseModel<VerifyPhonePresenter> {

    /**
     * phone is passed through as given, and no format check happens here.
     */
    public void sendCode(String phone, final Callback<String, String> callback) {
        addDisposable(apiServer.getPhoneCode(phone), new BaseObserver<EmptyBean>(getPresenter().getView()) {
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

    public void submitData(RequestBankBean requestBankBean, final Callback<String, String> callback) {
        // The ResponseBankBean returned by addBank is not passed on, so callers cannot read the
        // saved account from this callback.
        addDisposable(apiServer.addBank(requestBankBean), new BaseObserver<ResponseBankBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(ResponseBankBean responseBankBean) {
                callback.onSuccess("OK");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

}

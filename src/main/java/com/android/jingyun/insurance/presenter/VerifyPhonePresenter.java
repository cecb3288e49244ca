/*
 * Sends two requests through VerifyPhoneModel: sendCode asks for a code for a phone number, and
 * submitData posts a RequestBankBean. The presenter does not enforce any order between them. Each
 * call stands alone and reports to IVerifyPhoneView through sendCodeSucc, submitSucc or
 * showErrorMsg.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.RequestBankBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.VerifyPhoneModel;
import com.android.jingyun.insurance.presenter.interfaces.IVerifyPhonePresenter;
import com.android.jingyun.insurance.view.IVerifyPhoneView;

public class VerifyPhonePresenter extends BasePresenter<IVerifyPhoneView, VerifyPhoneModel> implements IVerifyPhonePresenter {

    public VerifyPhonePresenter(){
        super(new VerifyPhoneModel());
    }

    @Override
    public void sendCode(String phone) {
        // The phone value is not checked here; an empty or null value is passed straight to the
        // model.
        getModel().sendCode(phone, new Callback<String, String>() {
            @Override
            public void onSuccess(String response) {
                if (isViewAttached()) {
                    getView().sendCodeSucc();
                }
            }

            @Override
            public void onFail(Throwable throwable, String msg) {
                if (isViewAttached()) {
                    getView().showErrorMsg(throwable, msg);
                }
            }
        });
    }

    @Override
    public void submitData(RequestBankBean bean) {
        // The bean is forwarded as given, and the success payload is ignored in favour of a plain
        // submitSucc signal.
        getModel().submitData(bean, new Callback<String, String>() {
            @Override
            public void onSuccess(String response) {
                if (isViewAttached()) {
                    getView().submitSucc();
                }
            }

            @Override
            public void onFail(Throwable throwable, String msg) {
                if (isViewAttached()) {
                    getView().showErrorMsg(throwable, msg);
                }
            }
        });
    }
}

/*
 * Drives a phone-code login. sendCode asks CodeModel to send a code to the phone, and requestLogin
 * sends the phone and the code back. The String results are discarded, so the view hears only
 * success or the error text, and both replies are dropped when no view is attached.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.CodeModel;
import com.android.jingyun.insurance.presenter.interfaces.ICodePresenter;
import com.android.jingyun.insurance.view.ICodeView;

public class CodePresenter extends BasePresenter<ICodeView, CodeModel> implements ICodePresenter {
    public CodePresenter() {
        super(new CodeModel());
    }


    @Override
    public void sendCode(String phone) {
        // Nothing here checks the phone string. The order sendCode then requestLogin is left to
        // the caller.
        getModel().sendCode(phone, new Callback<String, String>() {
            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) {
                    getView().sendCodeSucc();
                }
            }

            @Override
            public void onFail(Throwable throwable, String error) {
                if (isViewAttached()) {
                    // Only the error text is passed; the throwable is not forwarded, unlike
                    // presenters that call showErrorMsg.
                    getView().sendCodeFailed(error);
                }
            }
        });
    }

    @Override
    public void requestLogin(String phone, String code) {
        getModel().requestLogin(phone, code, new Callback<String, String>() {
            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) {
                    getView().loginSucc();
                }
            }

            @Override
            public void onFail(Throwable throwable, String error) {
                if (isViewAttached()) {
                    getView().loginFailed(error);
                }
            }
        });
    }
}

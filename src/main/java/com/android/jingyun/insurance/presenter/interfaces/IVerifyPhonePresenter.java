/*
 * Ties IVerifyPhoneView and VerifyPhoneModel to the presenter contract. A code is sent to a phone
 * string, and the submission goes as a single RequestBankBean with no separate code argument.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.bean.RequestBankBean;
import com.android.jingyun.insurance.model.VerifyPhoneModel;
import com.android.jingyun.insurance.view.IVerifyPhoneView;

public interface IVerifyPhonePresenter extends IPresenter<IVerifyPhoneView, VerifyPhoneModel> {


    void sendCode(String phone);

    void submitData(RequestBankBean bean);
}

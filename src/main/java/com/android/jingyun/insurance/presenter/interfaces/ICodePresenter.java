/*
 * Ties ICodeView and CodeModel to the presenter contract with two calls keyed by phone: one sends
 * a code, and the other submits the phone and the code together.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.CodeModel;
import com.android.jingyun.insurance.view.ICodeView;

public interface ICodePresenter extends IPresenter<ICodeView, CodeModel> {


    void sendCode(String phone);

    void requestLogin(String phone, String code);
}

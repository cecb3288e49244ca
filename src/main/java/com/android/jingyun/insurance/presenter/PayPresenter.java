/*
 * Sends a pay request for one id through a PayModel and tells the IPayView whether it succeeded.
 * The String returned on success is discarded, so onPaySuccess carries no details. Failures go to
 * showErrorMsg while the view is attached.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.PayModel;
import com.android.jingyun.insurance.presenter.interfaces.IPayPresenter;
import com.android.jingyun.insurance.view.IPayView;

public class PayPresenter extends BasePresenter<IPayView, PayModel> implements IPayPresenter {

    public PayPresenter() {
        super(new PayModel());
    }

    @Override
    public void doPay(int id) {
        // id is forwarded unchanged. Repeated calls send repeated requests, since nothing here
        // tracks a payment in progress.
        getModel().doPay(id, new Callback<String, String>() {
            @Override
            public void onSuccess(String s) {
                if (isViewAttached()) {
                    getView().onPaySuccess();
                }
            }

            @Override
            public void onFail(Throwable e, String error) {
                if (isViewAttached()) {
                    getView().showErrorMsg(e, error);
                }
            }
        });
    }
}

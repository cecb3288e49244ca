/*
 * Handles withdrawals through WithdrawModel in two calls: getBankList loads bank entries and
 * addWithdraw submits a RequestWithdrawBean. The bank list goes to IWithdrawView.initChooseDialog,
 * and a successful submission goes to addWithdrawSuccess. Errors from either call go to
 * showErrorMsg. Every view call is guarded by isViewAttached().
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.RequestWithdrawBean;
import com.android.jingyun.insurance.bean.ResponseBankBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.WithdrawModel;
import com.android.jingyun.insurance.presenter.interfaces.IWithdrawPresenter;
import com.android.jingyun.insurance.view.IWithdrawView;

import java.util.List;

public class WithdrawPresenter extends BasePresenter<IWithdrawView, WithdrawModel> implements IWithdrawPresenter {

    public WithdrawPresenter() {
        super(new WithdrawModel());
    }

    @Override
    public void getBankList() {
        getModel().getBankList(new Callback<List<ResponseBankBean>, String>() {
            @Override
            public void onSuccess(List<ResponseBankBean> response) {
                if (isViewAttached()){
                    // The list is passed on as it arrives; an empty list still reaches
                    // initChooseDialog because no size check is made.
                    getView().initChooseDialog(response);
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
    public void addWithdraw(RequestWithdrawBean bean) {
        getModel().addWithdraw(bean, new Callback<String, String>() {
            @Override
            public void onSuccess(String response) {
                if (isViewAttached()) {
                    // The String response is ignored; only the fact of success is reported.
                    getView().addWithdrawSuccess();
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

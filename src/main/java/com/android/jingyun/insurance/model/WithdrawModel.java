/*
 * Backs the withdraw screen with two separate requests. getBankList loads ResponseBankBean items
 * via getMyBank and forwards the list as is. addWithdraw posts a RequestWithdrawBean and reports
 * only success, as "OK". In both, errors reach the callback as a throwable and message.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.EmptyBean;
import com.android.jingyun.insurance.bean.RequestWithdrawBean;
import com.android.jingyun.insurance.bean.ResponseBankBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.WithdrawPresenter;

import java.util.List;

public class WithdrawModel extends BaseModel<WithdrawPresenter> {

    public void getBankList(final Callback<List<ResponseBankBean>, String> callback) {
        addDisposable(apiServer.getMyBank(), new BaseObserver<List<ResponseBankBean>>(getPresenter().getView()) {
            @Override
            public void onSuccess(List<ResponseBankBean> list) {
                // The list goes to the callback unchanged, whether it is empty or null.
                callback.onSuccess(list);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

    public void addWithdraw(RequestWithdrawBean requestWithdrawBean, final Callback<String, String> callback) {
        addDisposable(apiServer.addWithdraw(requestWithdrawBean), new BaseObserver<EmptyBean>(getPresenter().getView()) {

            @Override
            public void onSuccess(EmptyBean emptyBean) {
                // The EmptyBean body carries nothing, so the fixed string "OK" is the only success
                // signal.
                callback.onSuccess("OK");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }
}

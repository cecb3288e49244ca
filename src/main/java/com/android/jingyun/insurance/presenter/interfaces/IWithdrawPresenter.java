/*
 * Ties IWithdrawView and WithdrawModel to the presenter contract. The bank list needs no
 * arguments, and a withdrawal is submitted as one RequestWithdrawBean.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.bean.RequestWithdrawBean;
import com.android.jingyun.insurance.model.WithdrawModel;
import com.android.jingyun.insurance.view.IWithdrawView;

public interface IWithdrawPresenter extends IPresenter<IWithdrawView, WithdrawModel> {

    void getBankList();

    void addWithdraw(RequestWithdrawBean requestWithdrawBean);
}

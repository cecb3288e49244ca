/*
 * Ties IPayView and PayModel to the presenter contract. A payment takes only an int order id.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.PayModel;
import com.android.jingyun.insurance.view.IPayView;

public interface IPayPresenter extends IPresenter<IPayView, PayModel> {

    void doPay(int orderId);
}

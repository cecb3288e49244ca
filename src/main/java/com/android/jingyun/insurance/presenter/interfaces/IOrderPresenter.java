/*
 * Ties IOrderView and OrderModel to the presenter contract and adds one count request that takes
 * no arguments.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.OrderModel;
import com.android.jingyun.insurance.view.IOrderView;

public interface IOrderPresenter extends IPresenter<IOrderView, OrderModel> {

    void getOrderCount();
}

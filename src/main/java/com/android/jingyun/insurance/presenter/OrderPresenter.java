/*
 * Fetches order counts through an OrderModel and passes them to the IOrderView's initOrderCount,
 * or a failure to showErrorMsg, in each case only while the view is attached. It makes a single
 * request, uses one callback and keeps no state.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.ResponseOrderCountBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.OrderModel;
import com.android.jingyun.insurance.presenter.interfaces.IOrderPresenter;
import com.android.jingyun.insurance.view.IOrderView;

public class OrderPresenter extends BasePresenter<IOrderView, OrderModel> implements IOrderPresenter {

    public OrderPresenter() {
        super(new OrderModel());
    }

    @Override
    public void getOrderCount() {
        // The counts arrive as one ResponseOrderCountBean and reach the view unmodified. No totals
        // are computed here.
        getModel().getOrderCount(new Callback<ResponseOrderCountBean, String>() {
            @Override
            public void onSuccess(ResponseOrderCountBean orderCountBean) {
                if (isViewAttached()) {
                    getView().initOrderCount(orderCountBean);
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

/*
 * Serves a paged, status-filtered order list and a reorder action for an IOrderFragView, both
 * through an OrderFragModel. The list request uses one model call for both first loads and further
 * pages. A final isLoad flag captured by the callback decides which view method receives the rows.
 * Reorder is separate and hands the returned order bean to reOrderSuccess. Failures go to
 * showErrorMsg, and nothing is delivered while the view is detached.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.OrderFragModel;
import com.android.jingyun.insurance.presenter.interfaces.IOrderFragPresenter;
import com.android.jingyun.insurance.view.IOrderFragView;

import java.util.List;

public class OrderFragPresenter extends BasePresenter<IOrderFragView, OrderFragModel> implements IOrderFragPresenter {

    public OrderFragPresenter() {
        super(new OrderFragModel());
    }

    /**
     * Argument order differs from the model's: isLoad sits between pageSize and orderStatus here,
     * but the model takes (page, pageSize, orderStatus). isLoad true appends through loadData, and
     * false replaces through showDataList.
     */
    @Override
    public void getDataList(int page, int pageSize, final boolean isLoad, int orderStatus) {
        // isLoad is not sent to the model and only steers the callback. A first load and a next
        // page with equal page, pageSize and orderStatus therefore produce identical requests.
        getModel().getDataList(page, pageSize, orderStatus, new Callback<List<ResponseOrderBean>, String>() {
            @Override
            public void onSuccess(List<ResponseOrderBean> orderBeans) {
                if (isViewAttached()) {
                    if (isLoad) {
                        getView().loadData(orderBeans);
                    } else {
                        getView().showDataList(orderBeans);
                    }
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

    @Override
    public void reOrder(int id) {
        // The returned order bean goes to reOrderSuccess. The list itself is not reloaded here, so
        // a new order appears in it only after the view calls getDataList again.
        getModel().reOrder(id, new Callback<ResponseOrderBean, String>() {
            @Override
            public void onSuccess(ResponseOrderBean orderBean) {
                if (isViewAttached()) {
                    getView().reOrderSuccess(orderBean);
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

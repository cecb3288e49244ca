/*
 * Loads one order and its file list, and cancels an order. The two loading methods choose between
 * two endpoint variants based on the "role" value in SPUtil, which MineModel.getUserInfo stores.
 * Cancelling uses one endpoint for every role. Each request goes through addDisposable with a
 * BaseObserver tied to the presenter's view, and success or failure is relayed to the caller's
 * Callback.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.EmptyBean;
import com.android.jingyun.insurance.bean.IdBean;
import com.android.jingyun.insurance.bean.ResponseFileBean;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.OrderDetailPresenter;
import com.android.jingyun.insurance.utils.SPUtil;

import java.util.List;

public class OrderDetailModel extends BaseModel<OrderDetailPresenter> {

    /**
     * The stored role is read on every call, so a role saved later by MineModel applies to the
     * next request. 3 is passed as SPUtil's fallback argument, and the cast requires an Integer
     * under "role".
     */
    public void getData(int id, final Callback<ResponseOrderBean, String> callback) {
        // role 3 uses the default order endpoints, other roles the alternate ones
        int role = (Integer) SPUtil.getData("role", 3);
        addDisposable(role == 3 ? apiServer.getOrderById(id) : apiServer.getOrderById1(id),
                new BaseObserver<ResponseOrderBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(ResponseOrderBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

    public void getFileList(int orderId, final Callback<List<ResponseFileBean>, String> callback) {
        // Same role choice as getData: role 3 selects getOrderFileList, and any other value
        // selects getOrderFileList1.
        int role = (Integer) SPUtil.getData("role", 3);
        addDisposable(role == 3 ? apiServer.getOrderFileList(orderId) : apiServer.getOrderFileList1(orderId),
                new BaseObserver<List<ResponseFileBean>>(getPresenter().getView()) {
            @Override
            public void onSuccess(List<ResponseFileBean> bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

    public void cancelMyOrder(int orderId, final Callback<String, String> callback) {
        // The order id is wrapped in an IdBean, which becomes the body of the cancel request.
        // Success is reported as the fixed string "OK".
        IdBean idBean = new IdBean(orderId);
        addDisposable(apiServer.cancelMyOrder(idBean), new BaseObserver<EmptyBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(EmptyBean bean) {
                callback.onSuccess("OK");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

    public void reOrder(int orderId, final Callback<ResponseOrderBean, String> callback) {
        new IdBean(orderId);
    }
}

/*
 * Fetches the order counts, calling getOrderCount when the "role" stored in SPUtil is 3 and
 * getOrderCount1 otherwise, and passes the decoded ResponseOrderCountBean to the callback.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.ResponseOrderCountBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.OrderPresenter;
import com.android.jingyun.insurance.utils.SPUtil;

public class OrderModel extends BaseModel<OrderPresenter> {

    public void getOrderCount(final Callback<ResponseOrderCountBean, String> callback) {
        // The value under "role" is cast to Integer, so anything else stored there throws a
        // ClassCastException here; 3 is passed as the fallback argument.
        int role = (Integer) SPUtil.getData("role", 3);
        addDisposable(role == 3 ? apiServer.getOrderCount() : apiServer.getOrderCount1(),
                new BaseObserver<ResponseOrderCountBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(ResponseOrderCountBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }
}

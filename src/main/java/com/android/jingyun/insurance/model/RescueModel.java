/*
 * Loads the rescue list from the API service and forwards it unchanged to a Callback. Errors are
 * passed on as the throwable and message that BaseObserver supplies.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.RescueBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.RescuePresenter;

import java.util.List;

public class RescueModel extends BaseModel<RescuePresenter> {

    public void getRescueList(final Callback<List<RescueBean>, String> callback) {
        // getPresenter().getView() is read while the request is built, so the model must already
        // be bound to its presenter.
        addDisposable(apiServer.getRescueList(), new BaseObserver<List<RescueBean>>(getPresenter().getView()) {
            @Override
            public void onSuccess(List<RescueBean> list) {
                callback.onSuccess(list);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e,errorMsg);
            }
        });
    }
}

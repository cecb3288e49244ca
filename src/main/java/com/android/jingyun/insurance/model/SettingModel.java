/*
 * Sends the logout and selfDestroy requests. Each ignores the empty response body and reports the
 * literal string "OK" on success, or the BaseObserver's throwable and message on failure.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.EmptyBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.SettingPresenter;

public class SettingModel extends BaseModel<SettingPresenter> {

    public void logout(final Callback<String, String> callback) {
        // Both methods build their observer from the presenter's view, so the presenter must be
        // attached. The two calls are independent and share no state.
        addDisposable(apiServer.logout(), new BaseObserver<EmptyBean>(getPresenter().getView()) {

            @Override
            public void onSuccess(EmptyBean emptyBean) {
                callback.onSuccess("OK");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

    public void selfDestroy(final Callback<String, String> callback) {
        addDisposable(apiServer.selfDestroy(), new BaseObserver<EmptyBean>(getPresenter().getView()) {

            @Override
            public void onSuccess(EmptyBean emptyBean) {
                callback.onSuccess("OK");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

}

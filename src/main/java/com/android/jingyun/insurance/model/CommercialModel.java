/*
 * Requests the home banner list and passes it unchanged to the caller's callback, forwarding
 * failures as the observer's throwable and error message.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.BannerBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.CommercialPresenter;

import java.util.List;

public class CommercialModel extends BaseModel<CommercialPresenter> {
    public void getBannerData(Callback<List<BannerBean>, String> callback) {
        // The observer is bound to the presenter's view, so getPresenter() must already return a
        // presenter when this runs.
        addDisposable(apiServer.getHomeBanners(), new BaseObserver<List<BannerBean>>(getPresenter().getView()) {
            @Override
            public void onSuccess(List<BannerBean> bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e, String err) {
                callback.onFail(e,err);
            }
        });
    }
}

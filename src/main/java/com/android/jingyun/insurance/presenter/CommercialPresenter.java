/*
 * Loads the banner list through CommercialModel and passes it to showBanner, or passes the
 * throwable and message to showErrorMsg.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.BannerBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.CommercialModel;
import com.android.jingyun.insurance.presenter.interfaces.ICommercialPresenter;
import com.android.jingyun.insurance.view.ICommercialView;

import java.util.List;

public class CommercialPresenter extends BasePresenter<ICommercialView, CommercialModel> implements ICommercialPresenter {

    public CommercialPresenter(){
        super(new CommercialModel());
    }

    @Override
    public void getBannerData() {
        // The list is handed over as received, so handling of an empty or null list rests with the
        // view. The reply is dropped when no view is attached.
        getModel().getBannerData(new Callback<List<BannerBean>, String>() {
            @Override
            public void onSuccess(List<BannerBean> result) {
                if (isViewAttached()){
                    getView().showBanner(result);
                }
            }

            @Override
            public void onFail(Throwable throwable, String error) {
                if (isViewAttached()){
                    getView().showErrorMsg(throwable,error);
                }
            }
        });
    }
}

/*
 * Loads rescue entries from RescueModel and hands them to IRescueView as map markers. The single
 * request takes no arguments. Its callback forwards the list to showMarkers or the failure to
 * showErrorMsg, in both cases only while a view is attached.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.RescueBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.RescueModel;
import com.android.jingyun.insurance.presenter.interfaces.IRescuePresenter;
import com.android.jingyun.insurance.view.IRescueView;

import java.util.List;

public class RescuePresenter extends BasePresenter<IRescueView, RescueModel> implements IRescuePresenter {

    public RescuePresenter() {
        super(new RescueModel());
    }

    @Override
    public void getRescueList() {
        getModel().getRescueList(new Callback<List<RescueBean>, String>() {
            @Override
            public void onSuccess(List<RescueBean> response) {
                // Without this check, a reply that arrives after the view is gone would call
                // getView() with no view attached.
                if (isViewAttached()){
                    getView().showMarkers(response);
                }
            }

            @Override
            public void onFail(Throwable throwable, String msg) {
                if (isViewAttached()) {
                    getView().showErrorMsg(throwable, msg);
                }
            }
        });
    }
}

/*
 * Fetches renewal order lists from RenewalModel and sends each result to IRenewalView as a fresh
 * list, an appended page or a search result. Both methods give the model a Callback whose two
 * branches first check isViewAttached(), so a response that arrives with no view attached is
 * dropped. Failures from either path go to the same showErrorMsg handler.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.RenewalModel;
import com.android.jingyun.insurance.presenter.interfaces.IRenewalPresenter;
import com.android.jingyun.insurance.view.IRenewalView;

import java.util.List;

public class RenewalPresenter extends BasePresenter<IRenewalView, RenewalModel> implements IRenewalPresenter {

    public RenewalPresenter() {
        // Each presenter instance builds its own RenewalModel and hands it to the base class.
        super(new RenewalModel());
    }

    @Override
    public void getDataList(int page, int number, String keyword, boolean isLoad) {
        getModel().getDataList(page, number, keyword, new Callback<List<ResponseOrderBean>, String>() {
            @Override
            public void onSuccess(List<ResponseOrderBean> response) {
                if (isViewAttached()) {
                    // isLoad picks the view method: true appends the page through loadMore, false
                    // replaces the list through showDataList.
                    if (isLoad){
                        getView().loadMore(response);
                    }else {
                        getView().showDataList(response);
                    }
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

    @Override
    public void doSearch(String keyword) {
        // A search always asks for page 1 with 10 items, whatever page the list was on, and
        // reports through onSearch rather than showDataList.
        getModel().getDataList(1, 10, keyword, new Callback<List<ResponseOrderBean>, String>() {
            @Override
            public void onSuccess(List<ResponseOrderBean> response) {
                if (isViewAttached()){
                    getView().onSearch(response);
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

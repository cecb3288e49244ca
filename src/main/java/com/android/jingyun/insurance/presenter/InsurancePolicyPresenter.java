/*
 * Fetches insurance entries by page and search key through an InsurancePolicyModel. It routes each
 * list to one of three IInsurancePolicyView methods, depending on which request produced it. Both
 * requests use the model's getDataList, and failures from either go to showErrorMsg only while the
 * view is attached.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.InsureBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.InsurancePolicyModel;
import com.android.jingyun.insurance.presenter.interfaces.IInsurancePolicyPresenter;
import com.android.jingyun.insurance.view.IInsurancePolicyView;

import java.util.List;

public class InsurancePolicyPresenter extends BasePresenter<IInsurancePolicyView, InsurancePolicyModel>
        implements IInsurancePolicyPresenter {

    public InsurancePolicyPresenter() {
        super(new InsurancePolicyModel());
    }

    /**
     * isLoad is final so the anonymous callback can read it. True appends the rows through
     * loadMore, and false replaces them through showDataList. page, pageSize and key go to the
     * model unchanged.
     */
    @Override
    public void getDataList(int page, int pageSize, String key, final boolean isLoad) {
        getModel().getDataList(page, pageSize, key, new Callback<List<InsureBean>, String>() {
            @Override
            public void onSuccess(List<InsureBean> insureBeans) {
                if (isViewAttached()) {
                    if (isLoad) {
                        getView().loadMore(insureBeans);
                    } else {
                        getView().showDataList(insureBeans);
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
    public void doSearch(String key) {
        // A search always restarts at page 1 with 10 items and reports through onSearch, whatever
        // page getDataList was on. Any later paging for the same key must go through getDataList.
        getModel().getDataList(1, 10, key, new Callback<List<InsureBean>, String>() {
            @Override
            public void onSuccess(List<InsureBean> insureBeans) {
                if (isViewAttached()) {
                    getView().onSearch(insureBeans);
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

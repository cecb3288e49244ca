/*
 * Runs an order search by keyword and picks one of two API endpoints from the role saved through
 * SPUtil. The resulting list reaches the caller through a Callback.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.SearchPresenter;
import com.android.jingyun.insurance.utils.SPUtil;

import java.util.List;

public class SearchModel extends BaseModel<SearchPresenter> {

    public void doSearch(String key, Callback<List<ResponseOrderBean>, String> callback) {
        // A missing role falls back to 3. Role 3 uses searchOrderList, and any other stored value,
        // for example 1, uses searchOrderList1. The keyword is passed unchanged to either
        // endpoint.
        int role = (int) SPUtil.getData("role", 3);
        addDisposable(role == 3 ? apiServer.searchOrderList(key) : apiServer.searchOrderList1(key), new BaseObserver<List<ResponseOrderBean>>(getPresenter().getView()) {
            @Override
            public void onSuccess(List<ResponseOrderBean> list) {
                callback.onSuccess(list);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

}

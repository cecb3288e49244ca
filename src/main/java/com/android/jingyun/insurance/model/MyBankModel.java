/*
 * Lists the user's bank entries and deletes one by id, each through a single apiServer request
 * registered with addDisposable and observed by a BaseObserver tied to the presenter's view.
 * Results go to the caller's Callback. The list is forwarded as decoded, and a delete reports only
 * the fixed string "OK" or the error.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.EmptyBean;
import com.android.jingyun.insurance.bean.RequestDeleteBean;
import com.android.jingyun.insurance.bean.ResponseBankBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.MyBankPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyBankModel extends BaseModel<MyBankPresenter> {

    public void getDataList(final Callback<List<ResponseBankBean>, String> callback) {
        addDisposable(apiServer.getMyBank(), new BaseObserver<List<ResponseBankBean>>(getPresenter().getView()) {
            @Override
            public void onSuccess(List<ResponseBankBean> responseBankBeans) {
                callback.onSuccess(responseBankBeans);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

    public void deleteData(int id, final Callback<String, String> callback) {
        // The one id is put in a list inside RequestDeleteBean because the request body takes a
        // list; for example, id 12 is sent as ids [12].
        List<Integer> ids = new ArrayList<>();
        ids.add(id);
        RequestDeleteBean requestBean = new RequestDeleteBean();
        requestBean.setIds(ids);
        addDisposable(apiServer.deleteBank(requestBean), new BaseObserver<EmptyBean>(getPresenter().getView()) {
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

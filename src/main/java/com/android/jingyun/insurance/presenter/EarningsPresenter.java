/*
 * Loads a paged, filtered list of earnings and the user info through EarningsModel for an
 * IEarningsView. The two methods share no state here, and each drops its reply when no view is
 * attached.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.ResponseEarningsBean;
import com.android.jingyun.insurance.bean.UserInfoBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.EarningsModel;
import com.android.jingyun.insurance.presenter.interfaces.IEarningsPresenter;
import com.android.jingyun.insurance.view.IEarningsView;

import java.util.List;

public class EarningsPresenter extends BasePresenter<IEarningsView, EarningsModel> implements IEarningsPresenter {

    public EarningsPresenter() {
        super(new EarningsModel());
    }

    @Override
    public void getDataList(int page, int pageSize, boolean isLoad, String state, String month, String type) {
        // The model receives page, pageSize and the three filter strings. isLoad stays in the
        // callback and picks loadData for a further page or showDataList otherwise. For example,
        // getDataList(1, 20, false, state, month, type) sends page 1 with the filters and delivers
        // the list to showDataList.
        getModel().getDataList(page, pageSize, state, month, type, new Callback<List<ResponseEarningsBean>, String>() {
            @Override
            public void onSuccess(List<ResponseEarningsBean> result) {
                if (isViewAttached()) {
                    if (isLoad) {
                        getView().loadData(result);
                    } else {
                        getView().showDataList(result);
                    }
                }
            }

            @Override
            public void onFail(Throwable throwable, String error) {
                if (isViewAttached()) {
                    getView().showErrorMsg(throwable, error);
                }
            }
        });
    }

    @Override
    public void getUserInfo() {
        // No id is passed, so whose info is read rests with the model. The UserInfoBean goes
        // straight to showInfo.
        getModel().getUserInfo(new Callback<UserInfoBean, String>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                if (isViewAttached()){
                    getView().showInfo(result);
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

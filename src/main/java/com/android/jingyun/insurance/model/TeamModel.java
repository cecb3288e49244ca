package com.android.jingyun.insurance.model;

import android.text.TextUtils;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.CarDealerBean;
import com.android.jingyun.insurance.bean.PageBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.TeamPresenter;

public class TeamModel extends BaseModel<TeamPresenter> {

    /**
     * Unlike the other paged models, currentPage is sent unchanged and the whole PageBean reaches
     * the callback. A null or empty carId selects the overload without a car filter.
     */
    public void getDataList(int currentPage, int pageSize, String carId, final Callback<PageBean<CarDealerBean>, String> callback) {
        addDisposable(TextUtils.isEmpty(carId) ? apiServer.getTeamPage(currentPage, pageSize) : apiServer.getTeamPage(currentPage, pageSize, carId), new BaseObserver<PageBean<CarDealerBean>>(getPresenter().getView()) {
            @Override
            public void onSuccess(PageBean<CarDealerBean> pageBean) {
                callback.onSuccess(pageBean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

}

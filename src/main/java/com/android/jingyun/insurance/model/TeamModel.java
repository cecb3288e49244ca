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
     * the callback. A null or empty city selects the overload without a city filter.
     */
    public void getDataList(int currentPage, int pageSize, String city, final Callback<PageBean<CarDealerBean>, String> callback) {
        addDisposable(TextUtils.isEmpty(city) ? apiServer.getTeamPage(currentPage, pageSize) : apiServer.getTeamPage(currentPage, pageSize, city), new BaseObserver<PageBean<CarDealerBean>>(getPresenter().getView()) {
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

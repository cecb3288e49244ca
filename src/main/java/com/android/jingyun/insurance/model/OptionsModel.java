/*
 * Provides the choices offered when building an order: a service list, the insurance companies for
 * a type and province, and the rescue service. getServiceList builds its entries locally and calls
 * back synchronously. The other two methods start apiServer requests through addDisposable and
 * report through a BaseObserver tied to the presenter's view.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.ResponseInsuranceBean;
import com.android.jingyun.insurance.bean.ServiceBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.OptionsPresenter;

import java.util.ArrayList;
import java.util.List;

public class OptionsModel extends BaseModel<OptionsPresenter> {

    public void getServiceList(final Callback<List<ServiceBean>, String> callback) {
        // Creates three entries with ids 0, 1 and 2, each unchecked and named with a fixed prefix
        // plus the index. The callback fires before the method returns.
        final List<ServiceBean> serviceBeans = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ServiceBean serviceBean = new ServiceBean();
            serviceBean.setId(i);
            serviceBean.setName("测试服务" + i);
            serviceBean.setCheck(false);
            serviceBeans.add(serviceBean);
        }
        callback.onSuccess(serviceBeans);
    }

    /**
     * The list depends on type and province, sent as the two arguments of
     * getInsuranceByTypeProvince.
     */
    public void getCompanyList(int type, String province, final Callback<List<ResponseInsuranceBean>, String> callback) {
        addDisposable(apiServer.getInsuranceByTypeProvince(type, province), new BaseObserver<List<ResponseInsuranceBean>>(getPresenter().getView()) {
            @Override
            public void onSuccess(List<ResponseInsuranceBean> responseInsuranceBeans) {
                callback.onSuccess(responseInsuranceBeans);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

    /**
     * The single ServiceBean from the reply is forwarded unchanged, and no check flag is set here.
     */
    public void getRescueService(final Callback<ServiceBean, String> callback) {
        addDisposable(apiServer.getRescueService(), new BaseObserver<ServiceBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(ServiceBean serviceBean) {
                callback.onSuccess(serviceBean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }
}

/*
 * Loads insurer choices and rescue-service details through an OptionsModel and delivers them to an
 * IOptionsView. The two requests are independent and share no state. Each forwards success to its
 * own view method and failure to showErrorMsg, and drops either when isViewAttached is false.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.ResponseInsuranceBean;
import com.android.jingyun.insurance.bean.ServiceBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.OptionsModel;
import com.android.jingyun.insurance.presenter.interfaces.IOptionsPresenter;
import com.android.jingyun.insurance.view.IOptionsView;

import java.util.List;

public class OptionsPresenter extends BasePresenter<IOptionsView, OptionsModel> implements IOptionsPresenter {

    public OptionsPresenter() {
        super(new OptionsModel());
    }

    /**
     * type and province go to the model unchanged. This presenter does no filtering or
     * validation of its own.
     */
    @Override
    public void getCompanyList(int type, String province) {
        // The full list reaches getCompanySuccess in one call. There is no paging, so its size
        // depends only on what the model returns for this type and province.
        getModel().getCompanyList(type, province, new Callback<List<ResponseInsuranceBean>, String>() {
            @Override
            public void onSuccess(List<ResponseInsuranceBean> insuranceBeans) {
                if (isViewAttached()) {
                    getView().getCompanySuccess(insuranceBeans);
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
    public void getRescueService() {
        // The rescue-service request takes no arguments and yields a single ServiceBean, passed to
        // getRescueSuccess unchanged. Its failure reaches the same showErrorMsg as company-list
        // failures, so a view running both gets no hint which one failed.
        getModel().getRescueService(new Callback<ServiceBean, String>() {
            @Override
            public void onSuccess(ServiceBean serviceBean) {
                if (isViewAttached()) {
                    getView().getRescueSuccess(serviceBean);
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

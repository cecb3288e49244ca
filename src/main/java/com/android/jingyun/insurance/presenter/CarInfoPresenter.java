/*
 * Reads and saves a CarDealerBean through CarInfoModel, reporting to an ICarInfoView. getData
 * shows the fetched record. postData sends an edited record and only signals success, without
 * passing back the bean the model returns. Both drop the reply when no view is attached.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.CarDealerBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.CarInfoModel;
import com.android.jingyun.insurance.presenter.interfaces.ICarInfoPresenter;
import com.android.jingyun.insurance.view.ICarInfoView;

public class CarInfoPresenter extends BasePresenter<ICarInfoView, CarInfoModel> implements ICarInfoPresenter {
    public CarInfoPresenter() {
        super(new CarInfoModel());
    }

    @Override
    public void getData() {
        // No id is passed, so which record is read rests with the model.
        getModel().getData(new Callback<CarDealerBean, String>() {
            @Override
            public void onSuccess(CarDealerBean result) {
                if (isViewAttached()) {
                    getView().showInfo(result);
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
    public void postData(CarDealerBean bean) {
        // The returned CarDealerBean is not used. The view only learns that the edit succeeded, so
        // any data it shows afterwards comes from its own copy or a new getData call.
        getModel().editData(bean, new Callback<CarDealerBean, String>() {
            @Override
            public void onSuccess(CarDealerBean result) {
                if (isViewAttached()) {
                    getView().editSuccess();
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
}

/*
 * Runs the car record edit screen against EditCarModel: load by id, save an edit, delete by id and
 * add a new record. Each method makes one model call and turns its reply into one view call. Only
 * the loaded record is passed on as data; the other success payloads are ignored. Errors all go to
 * showErrorMsg with both throwable and message, and any reply is dropped when no view is attached.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.CarDealerBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.EditCarModel;
import com.android.jingyun.insurance.presenter.interfaces.IEditCarPresenter;
import com.android.jingyun.insurance.view.IEditCarView;

public class EditCarPresenter extends BasePresenter<IEditCarView, EditCarModel> implements IEditCarPresenter {

    public EditCarPresenter() {
        super(new EditCarModel());
    }

    @Override
    public void getData(int id) {
        // id is passed to the model as given, and the loaded bean goes to showInfo.
        getModel().getData(id, new Callback<CarDealerBean, String>() {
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
        // The CarDealerBean the model returns is not forwarded, since editSucc takes no data.
        getModel().postData(bean, new Callback<CarDealerBean, String>() {
            @Override
            public void onSuccess(CarDealerBean result) {
                if (isViewAttached()) {
                    getView().editSucc();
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
    public void deleteData(int id) {
        // The delete reply is a String, and it is discarded.
        getModel().deleteData(id, new Callback<String, String>() {
            @Override
            public void onSuccess(String result) {
                if (isViewAttached()){
                    getView().deleteSucc();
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

    @Override
    public void addData(CarDealerBean carInfo) {
        // Sends a CarDealerBean like postData, but through the model's add call, and reports
        // addSuccess rather than editSucc.
        getModel().addData(carInfo, new Callback<CarDealerBean, String>() {
            @Override
            public void onSuccess(CarDealerBean result) {
                if (isViewAttached()){
                    getView().addSuccess();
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

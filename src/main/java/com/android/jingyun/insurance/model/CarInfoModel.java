/*
 * Loads and updates the current user's own car dealer record. getData requests the record and,
 * before passing it on, lifts the phone number from the nested user onto the bean itself. editData
 * copies the editable fields into a separate request bean and returns the server's updated record.
 * Both report through the same Callback shape, so a presenter can feed either result to the same
 * view code.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.CarDealerBean;
import com.android.jingyun.insurance.bean.EditCarDealerBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.CarInfoPresenter;

public class CarInfoModel extends BaseModel<CarInfoPresenter> {
    public void getData(Callback<CarDealerBean, String> callback) {
        addDisposable(apiServer.getMyCarShop()
                , new BaseObserver<CarDealerBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(CarDealerBean bean) {
                // The record's own phone is overwritten with its user's phone, so callers read the
                // phone from the top-level bean; the response must carry a non-null user.
                bean.setPhone(bean.getUser().getPhone());
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e, String err) {
                callback.onFail(e, err);
            }
        });
    }

    public void editData(CarDealerBean carUser, Callback<CarDealerBean, String> callback) {
        // Only the fields copied below go into the edit request; neither the phone nor the nested
        // user is sent.
        EditCarDealerBean bean = new EditCarDealerBean();
        bean.setCarDealerName(carUser.getCarDealerName());
        bean.setProvince(carUser.getProvince());
        bean.setCity(carUser.getCity());
        bean.setCommissionRatio(carUser.getCommissionRatio());
        bean.setContactName(carUser.getContactName());
        bean.setDetailAddress(carUser.getDetailAddress());
        bean.setDistrict(carUser.getDistrict());
        bean.setLatitude(carUser.getLatitude());
        bean.setLongitude(carUser.getLongitude());
        bean.setUid(carUser.getUid());
        bean.setOnRescueStation(carUser.isOnRescueStation());
        addDisposable(apiServer.editMyCarShop(bean)
                , new BaseObserver<CarDealerBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(CarDealerBean carDealerBean) {
                callback.onSuccess(carDealerBean);
            }

            @Override
            public void onFailure(Throwable e, String err) {
                callback.onFail(e, err);
            }
        });
    }
}

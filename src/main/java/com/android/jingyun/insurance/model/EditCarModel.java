/*
 * Manages a team car dealer record by id for the EditCarPresenter's view. getData loads the
 * record, postData sends edits, addData creates a new one and deleteData removes it. Each method
 * copies the fields it needs into the request bean that the matching apiServer call takes. It then
 * forwards either the server's result or the failure to the callback.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.AddCarDealerBean;
import com.android.jingyun.insurance.bean.CarDealerBean;
import com.android.jingyun.insurance.bean.EditCarDealerBean;
import com.android.jingyun.insurance.bean.EmptyBean;
import com.android.jingyun.insurance.bean.RequestDeleteBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.EditCarPresenter;

import java.util.ArrayList;
import java.util.List;

public class EditCarModel extends BaseModel<EditCarPresenter> {
    public void getData(int id, Callback<CarDealerBean, String> callback) {
        addDisposable(apiServer.getTeamCarShop(id)
                , new BaseObserver<CarDealerBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(CarDealerBean bean) {
                // The top-level phone is taken from the nested user, so the response must carry a
                // non-null user.
                bean.setPhone(bean.getUser().getPhone());
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e, String err) {
                callback.onFail(e, err);
            }
        });
    }

    public void postData(CarDealerBean bean, Callback<CarDealerBean, String> callback) {
        // The edit request carries the uid that identifies the record, but no phone is sent.
        EditCarDealerBean carDealerBean = new EditCarDealerBean();
        carDealerBean.setCarDealerName(bean.getCarDealerName());
        carDealerBean.setProvince(bean.getProvince());
        carDealerBean.setCity(bean.getCity());
        carDealerBean.setDistrict(bean.getDistrict());
        carDealerBean.setCommissionRatio(bean.getCommissionRatio());
        carDealerBean.setContactName(bean.getContactName());
        carDealerBean.setDetailAddress(bean.getDetailAddress());
        carDealerBean.setDistrict(bean.getDistrict());
        carDealerBean.setLatitude(bean.getLatitude());
        carDealerBean.setLongitude(bean.getLongitude());
        carDealerBean.setUid(bean.getUid());
        carDealerBean.setOnRescueStation(bean.isOnRescueStation());
        addDisposable(apiServer.editTeamCarShop(carDealerBean)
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

    public void addData(CarDealerBean bean, Callback<CarDealerBean, String> callback) {
        // A new dealer is sent with a phone but without a uid, the reverse of the edit request.
        AddCarDealerBean carDealerBean = new AddCarDealerBean();
        carDealerBean.setCarDealerName(bean.getCarDealerName());
        carDealerBean.setPhone(bean.getPhone());
        carDealerBean.setProvince(bean.getProvince());
        carDealerBean.setCity(bean.getCity());
        carDealerBean.setDistrict(bean.getDistrict());
        carDealerBean.setCommissionRatio(bean.getCommissionRatio());
        carDealerBean.setContactName(bean.getContactName());
        carDealerBean.setDetailAddress(bean.getDetailAddress());
        carDealerBean.setDistrict(bean.getDistrict());
        carDealerBean.setLatitude(bean.getLatitude());
        carDealerBean.setLongitude(bean.getLongitude());
        carDealerBean.setOnRescueStation(bean.isOnRescueStation());
        addDisposable(apiServer.addTeamCarShop(carDealerBean)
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

    public void deleteData(int id, Callback<String, String> callback) {
        // The delete request takes a list of ids, so the single id is wrapped in a one-element
        // list: id 12 becomes the list [12].
        List<Integer> list = new ArrayList<>();
        list.add(id);
        RequestDeleteBean bean = new RequestDeleteBean();
        bean.setIds(list);
        addDisposable(apiServer.deleteTeamCarShop(bean)
                , new BaseObserver<EmptyBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(EmptyBean empty) {
                // The empty response is reduced to the fixed string "OK".
                callback.onSuccess("OK");
            }

            @Override
            public void onFailure(Throwable e, String err) {
                callback.onFail(e, err);
            }
        });
    }
}

/*
 * Ties ICarInfoView and CarInfoModel to the presenter contract. postData sends a whole
 * CarDealerBean, and getData takes no arguments.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.bean.CarDealerBean;
import com.android.jingyun.insurance.model.CarInfoModel;
import com.android.jingyun.insurance.view.ICarInfoView;

public interface ICarInfoPresenter extends IPresenter<ICarInfoView, CarInfoModel> {


    void postData(CarDealerBean bean);

    void getData();

}

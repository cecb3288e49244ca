/*
 * Ties IEditCarView and EditCarModel to the presenter contract. Adding and posting take a whole
 * CarDealerBean, while deleting and fetching name a record only by its int id.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.bean.CarDealerBean;
import com.android.jingyun.insurance.model.EditCarModel;
import com.android.jingyun.insurance.view.IEditCarView;

public interface IEditCarPresenter extends IPresenter<IEditCarView, EditCarModel> {


    void addData(CarDealerBean bean);
    
    void deleteData(int id);

    void postData(CarDealerBean bean);

    void getData(int id);
}

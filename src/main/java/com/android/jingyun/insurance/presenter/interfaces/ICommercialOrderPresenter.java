/*
 * Ties ICommercialOrderView and CommercialOrderModel to the presenter contract. Adding an order
 * and re-ordering both take a full InsuranceBean, while an image upload takes a File plus an int
 * type that has no range given here.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.bean.InsuranceBean;
import com.android.jingyun.insurance.model.CommercialOrderModel;
import com.android.jingyun.insurance.view.ICommercialOrderView;

import java.io.File;

public interface ICommercialOrderPresenter extends IPresenter<ICommercialOrderView, CommercialOrderModel> {

    void addOrder(InsuranceBean bean);

    void reOrder(InsuranceBean bean);

    void uploadImg(File file,int type);
}

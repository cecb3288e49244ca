/*
 * Delivers a CarDealerBean and signals success separately for editing, adding and deleting.
 */
package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.CarDealerBean;

/**
 * 修改车辆信息
 */
public interface IEditCarView extends IView {

    void showInfo(CarDealerBean bean);

    void editSucc();

    void addSuccess();

    void deleteSucc();
}

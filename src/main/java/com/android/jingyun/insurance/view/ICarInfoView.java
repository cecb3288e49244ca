/*
 * Callbacks that deliver a CarDealerBean and signal that an edit succeeded.
 */
package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.CarDealerBean;

public interface ICarInfoView extends IView {
    void showInfo(CarDealerBean bean);

    void editSuccess();
}

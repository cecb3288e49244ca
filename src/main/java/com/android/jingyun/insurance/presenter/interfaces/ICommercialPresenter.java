/*
 * Ties ICommercialView and CommercialModel to the presenter contract and adds a single banner
 * request that takes no arguments.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.CommercialModel;
import com.android.jingyun.insurance.view.ICommercialView;

public interface ICommercialPresenter extends IPresenter<ICommercialView, CommercialModel> {
    
    void getBannerData();

}

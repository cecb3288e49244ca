/*
 * Ties IAboutView and AboutModel to the generic presenter contract and adds one data request that
 * takes no arguments.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.AboutModel;
import com.android.jingyun.insurance.view.IAboutView;

public interface IAboutPresenter extends IPresenter<IAboutView, AboutModel> {

    void getData();
}

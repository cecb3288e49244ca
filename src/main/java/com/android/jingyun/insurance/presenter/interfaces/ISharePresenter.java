/*
 * Ties IShareView and ShareModel to the presenter contract and adds one image request that takes
 * no arguments.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.ShareModel;
import com.android.jingyun.insurance.view.IShareView;

public interface ISharePresenter extends IPresenter<IShareView, ShareModel> {

    void getImg();

}

/*
 * Ties IRescueView and RescueModel to the presenter contract and adds one list request that takes
 * no arguments.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.RescueModel;
import com.android.jingyun.insurance.view.IRescueView;

public interface IRescuePresenter extends IPresenter<IRescueView, RescueModel> {


    void getRescueList();
}

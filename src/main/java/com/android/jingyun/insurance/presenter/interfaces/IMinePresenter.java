/*
 * Ties IMineView and MineModel to the presenter contract with five calls that take no arguments,
 * so any input they need must come from the implementation's own state.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.MineModel;
import com.android.jingyun.insurance.view.IMineView;

public interface IMinePresenter extends IPresenter<IMineView, MineModel> {

    void logout();

    void getUserInfo();

    void getMsgNumber();

    void getMyLastOrder();

    void selfDestroy();
}

/*
 * Ties ISettingView and SettingModel to the presenter contract, adding logout and selfDestroy.
 * IMinePresenter also declares these two calls, and neither takes arguments.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.SettingModel;
import com.android.jingyun.insurance.view.ISettingView;

public interface ISettingPresenter extends IPresenter<ISettingView, SettingModel> {

    void logout();

    void selfDestroy();
}

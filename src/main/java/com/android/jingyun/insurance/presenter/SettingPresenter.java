/*
 * Runs two account actions, logout and selfDestroy, through SettingModel and tells ISettingView
 * which one succeeded. The two actions are independent. On success each Callback ignores the
 * String payload and just calls the matching view method, and any failure goes to showErrorMsg.
 * View calls happen only when a view is attached.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.SettingModel;
import com.android.jingyun.insurance.presenter.interfaces.ISettingPresenter;
import com.android.jingyun.insurance.view.ISettingView;

public class SettingPresenter extends BasePresenter<ISettingView, SettingModel> implements ISettingPresenter {

    public SettingPresenter() {
        super(new SettingModel());
    }

    @Override
    public void logout() {
        getModel().logout(new Callback<String, String>() {
            @Override
            public void onSuccess(String response) {
                if (isViewAttached()) {
                    getView().logoutSuccess();
                }
            }

            @Override
            public void onFail(Throwable throwable, String msg) {
                if (isViewAttached()) {
                    getView().showErrorMsg(throwable, msg);
                }
            }
        });
    }

    @Override
    public void selfDestroy() {
        getModel().selfDestroy(new Callback<String, String>() {
            @Override
            public void onSuccess(String response) {
                if (isViewAttached()) {
                    getView().selfDestroySuccess();
                }
            }

            @Override
            public void onFail(Throwable throwable, String msg) {
                if (isViewAttached()) {
                    getView().showErrorMsg(throwable, msg);
                }
            }
        });
    }
}

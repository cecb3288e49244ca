/*
 * Backs the user's own page. It loads profile info, the latest order and the unread message count,
 * and sends logout and selfDestroy requests, all through one MineModel built in the constructor.
 * Each request wraps an anonymous Callback that forwards data or success to a matching IMineView
 * method and routes any failure to showErrorMsg. The view is skipped whenever isViewAttached is
 * false. The requests are independent, and nothing here orders one after another.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.bean.UserBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.MineModel;
import com.android.jingyun.insurance.presenter.interfaces.IMinePresenter;
import com.android.jingyun.insurance.view.IMineView;

public class MinePresenter extends BasePresenter<IMineView, MineModel> implements IMinePresenter {

    public MinePresenter() {
        super(new MineModel());
    }

    @Override
    public void getUserInfo() {
        getModel().getUserInfo(new Callback<UserBean, String>() {
            @Override
            public void onSuccess(UserBean userBean) {
                if (isViewAttached()) {
                    getView().showInfo(userBean);
                }
            }

            @Override
            public void onFail(Throwable e, String error) {
                if (isViewAttached()) {
                    getView().showErrorMsg(e, error);
                }
            }
        });
    }

    @Override
    public void getMyLastOrder() {
        // The latest order comes back as a single ResponseOrderBean and is handed to showOrder as
        // is, null included.
        getModel().getMyLastOrder(new Callback<ResponseOrderBean, String>() {
            @Override
            public void onSuccess(ResponseOrderBean responseOrderBean) {
                if (isViewAttached()) {
                    getView().showOrder(responseOrderBean);
                }
            }

            @Override
            public void onFail(Throwable e, String error) {
                if (isViewAttached()) {
                    getView().showErrorMsg(e, error);
                }
            }
        });
    }

    @Override
    public void getMsgNumber() {
        // This is the same unread-count request shape as on the home screen, but the result is
        // delivered to IMineView's getNewMsgNumberSuccess.
        getModel().getNewMsgNumber(new Callback<Integer, String>() {
            @Override
            public void onSuccess(Integer integer) {
                if (isViewAttached()) {
                    getView().getNewMsgNumberSuccess(integer);
                }
            }

            @Override
            public void onFail(Throwable e, String error) {
                if (isViewAttached()) {
                    getView().showErrorMsg(e, error);
                }
            }
        });
    }

    @Override
    public void logout() {
        // The String payload of logout is discarded. The view learns only that the call succeeded,
        // and any local cleanup afterwards is left to logoutSuccess.
        getModel().logout(new Callback<String, String>() {
            @Override
            public void onSuccess(String s) {
                if (isViewAttached()) {
                    getView().logoutSuccess();
                }
            }

            @Override
            public void onFail(Throwable e, String error) {
                if (isViewAttached()) {
                    getView().showErrorMsg(e, error);
                }
            }
        });
    }

    @Override
    public void selfDestroy() {
        // As with logout, success carries no data to the view. A failure arrives through the same
        // showErrorMsg as every other request here.
        getModel().selfDestroy(new Callback<String, String>() {
            @Override
            public void onSuccess(String s) {
                if (isViewAttached()) {
                    getView().selfDestroySuccess();
                }
            }

            @Override
            public void onFail(Throwable e, String error) {
                if (isViewAttached()) {
                    getView().showErrorMsg(e, error);
                }
            }
        });
    }
}

/*
 * Backs the "mine" screen: it loads the current user, the most recent order in state 3 and the
 * unread message count, and sends logout and account self-destroy requests. Each method starts one
 * apiServer request through addDisposable with a BaseObserver bound to the presenter's view, and
 * relays the result to its Callback. getUserInfo also stores the first role's id and name in
 * SPUtil under "role" and "roleName". OrderDetailModel, OrderFragModel and OrderModel read "role"
 * to pick their endpoints, so their choice follows whatever this call stored last.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.EmptyBean;
import com.android.jingyun.insurance.bean.MsgNumberBean;
import com.android.jingyun.insurance.bean.PageBean;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.bean.UserBean;
import com.android.jingyun.insurance.bean.UserInfoBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.MinePresenter;
import com.android.jingyun.insurance.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class MineModel extends BaseModel<MinePresenter> {

    public void getUserInfo(final Callback<UserBean, String> callback) {
        addDisposable(apiServer.getMyInfo(), new BaseObserver<UserInfoBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(UserInfoBean bean) {
                // The callback runs before the role is stored, so code inside it that reads "role"
                // from SPUtil still sees the previously stored value.
                callback.onSuccess(bean.getUser());

                // Only the first role is kept. With an empty role list nothing is written, and any
                // earlier "role" and "roleName" stay in place.
                UserBean.RolesBean rolesBean = bean.getUser().getRoles().isEmpty() ? null : bean.getUser().getRoles().get(0);
                if (rolesBean != null) {
                    SPUtil.putData("role", rolesBean.getId());
                    SPUtil.putData("roleName", rolesBean.getName());
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

    public void getMyLastOrder(final Callback<ResponseOrderBean, String> callback) {
        // Asks for page 0 with size 1, filtered to state 3, so at most one order comes back.
        List<Integer> states = new ArrayList<>();
        states.add(3);
        addDisposable(apiServer.getOrderPage(0, 1, states), new BaseObserver<PageBean<ResponseOrderBean>>(getPresenter().getView()) {
            @Override
            public void onSuccess(PageBean<ResponseOrderBean> pageBean) {
                // An empty page yields onSuccess(null) rather than a failure, so callers must
                // handle a null order.
                if (pageBean.getContent().size() > 0) {
                    callback.onSuccess(pageBean.getContent().get(0));
                } else {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

    public void getNewMsgNumber(final Callback<Integer, String> callback) {
        addDisposable(apiServer.getNewMsgNumber(), new BaseObserver<MsgNumberBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(MsgNumberBean bean) {
                callback.onSuccess(bean.getNewNumber());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

    public void logout(final Callback<String, String> callback) {
        addDisposable(apiServer.logout(), new BaseObserver<EmptyBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                callback.onSuccess("OK");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

    public void selfDestroy(final Callback<String, String> callback) {
        addDisposable(apiServer.selfDestroy(), new BaseObserver<EmptyBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                callback.onSuccess("OK");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }
}

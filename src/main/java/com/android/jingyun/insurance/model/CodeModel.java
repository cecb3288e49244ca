/*
 * Handles login by phone and verification code. sendCode asks the server to send a code and
 * reports "OK" on success. requestLogin first waits for the ShareTrace install trace and only then
 * posts the phone login, so no login request is sent until that SDK calls back through onInstall
 * or onError. Both branches store the same session values through SPUtil before reporting "OK":
 * the token, the user, the audit flag, and the first role's id and name.
 */
package com.android.jingyun.insurance.model;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTrace;
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.EmptyBean;
import com.android.jingyun.insurance.bean.LoginBean;
import com.android.jingyun.insurance.bean.LoginResponseBean;
import com.android.jingyun.insurance.bean.UserBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.CodePresenter;
import com.android.jingyun.insurance.utils.SPUtil;

public class CodeModel extends BaseModel<CodePresenter> {

    public void sendCode(String phone, Callback<String, String> callback){
        addDisposable(apiServer.getPhoneCode(phone)
                , new BaseObserver<EmptyBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(EmptyBean bean) {
                // The empty response body is dropped, and callers learn of success only as the
                // fixed string "OK".
                callback.onSuccess("OK");
            }

            @Override
            public void onFailure(Throwable e, String err) {
                callback.onFail(e, err);
            }
        });
    }

    /**
     * 登录
     */
    public void requestLogin(String phone,String code,Callback<String, String> callback) {
        ShareTrace.getInstallTrace(new ShareTraceInstallListener() {
            @Override
            public void onInstall(AppData appData) {
                // the install params carry the sharing user's id after "="
                String userId = "";
                String paramsData = appData.getParamsData();
                if (paramsData != null) {
                    // Only the piece after the first "=" is kept: "k=42" gives "42", "k=1=2" gives
                    // "1", and data with no "=" leaves userId empty.
                    String[] split = paramsData.split("=");
                    if (split.length > 1) {
                        userId = split[1];
                    }
                }
                LoginBean bean = new LoginBean();
                bean.setPhone(phone);
                bean.setCode(code);
                // An empty string is sent when the install data held no params or no "=".
                bean.setShareUserId(userId);
                addDisposable(apiServer.phoneLogin(bean)
                        , new BaseObserver<LoginResponseBean>(getPresenter().getView()) {
                    @Override
                    public void onSuccess(LoginResponseBean bean) {
                        SPUtil.putData("token", bean.getToken());
                        SPUtil.putData("user", bean.getUser());
                        SPUtil.putData("onAudit", bean.getOnAudit());
                        // Only the first role is stored. With an empty role list, this call writes
                        // neither the role key nor the roleName key, and a null role name is
                        // stored as an empty string.
                        UserBean.RolesBean role = bean.getUser().getRoles().isEmpty() ? null : bean.getUser().getRoles().get(0);
                        if (role != null) {
                            SPUtil.putData("role", role.getId());
                            SPUtil.putData("roleName", role.getName() != null ? role.getName() : "");
                        }
                        callback.onSuccess("OK");
                    }

                    @Override
                    public void onFailure(Throwable e, String err) {
                        callback.onFail(e, err);
                    }
                });
            }

            @Override
            public void onError(int errorCode, String message) {
                // When the install trace fails, the login still goes ahead, only without a share
                // user id. The success handling below repeats the onInstall branch, so any change
                // to the stored session keys must be made in both places.
                LoginBean bean = new LoginBean();
                bean.setPhone(phone);
                bean.setCode(code);
                addDisposable(apiServer.phoneLogin(bean)
                        , new BaseObserver<LoginResponseBean>(getPresenter().getView()) {
                    @Override
                    public void onSuccess(LoginResponseBean bean) {
                        SPUtil.putData("token", bean.getToken());
                        SPUtil.putData("user", bean.getUser());
                        SPUtil.putData("onAudit", bean.getOnAudit());
                        UserBean.RolesBean role = bean.getUser().getRoles().isEmpty() ? null : bean.getUser().getRoles().get(0);
                        if (role != null) {
                            SPUtil.putData("role", role.getId());
                            SPUtil.putData("roleName", role.getName() != null ? role.getName() : "");
                        }
                        callback.onSuccess("OK");
                    }

                    @Override
                    public void onFailure(Throwable e, String err) {
                        callback.onFail(e, err);
                    }
                });
            }
        });
    }

}

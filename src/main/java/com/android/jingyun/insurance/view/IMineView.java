/*
 * Callbacks for the user's own page: self-destruct and logout successes, a UserBean, one
 * ResponseOrderBean, and a new-message count as an int, shaped like IHomeView's
 * getNewMsgNumberSuccess.
 */
package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.bean.UserBean;

/**
 * 我的
 */
public interface IMineView extends IView {

    void selfDestroySuccess();

    /**
     * 展示用户信息
     *
     * @param bean
     */
    void showInfo(UserBean bean);

    /**
     * 退出登录
     */
    void logoutSuccess();

    /**
     * 展示用户最新一条订单信息
     *
     * @param bean
     */
    void showOrder(ResponseOrderBean bean);

    void getNewMsgNumberSuccess(int num);
}

package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.UserBean;

public interface IEditStaffView extends IView {

    /**
     * getData is a callback that delivers a UserBean; it does not fetch.
     */
    void getData(UserBean bean);

    void saveSucc();

    void addSuccess();

    void deleteSucc();
}

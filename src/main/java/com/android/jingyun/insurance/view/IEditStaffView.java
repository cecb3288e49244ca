package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.UserBean;

public interface IEditStaffView extends IView {

    /**
     * showInfo is a callback that delivers a UserBean; it does not fetch.
     */
    void showInfo(UserBean bean);

    void saveSucc();

    void addSuccess();

    void deleteSucc();
}

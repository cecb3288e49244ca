/*
 * Delivers UserBean lists through showDataList or loadDataList as separate entry points.
 */
package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.UserBean;

import java.util.List;

public interface IStaffView extends IView {

    void showDataList(List<UserBean> list);

    void loadDataList(List<UserBean> list);
}

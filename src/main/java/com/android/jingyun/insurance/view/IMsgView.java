/*
 * Callbacks delivering MsgBean lists, with loadData and refreshData as distinct entry points.
 */
package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.MsgBean;

import java.util.List;

public interface IMsgView extends IView {

    void loadData(List<MsgBean> msgBeans);

    void refreshData(List<MsgBean> msgBeans);
}

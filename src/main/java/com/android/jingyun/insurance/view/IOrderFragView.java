/*
 * Delivers ResponseOrderBean lists through showDataList or loadData, and a single
 * ResponseOrderBean when reordering succeeds.
 */
package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.ResponseOrderBean;

import java.util.List;

public interface IOrderFragView extends IView {

    void showDataList(List<ResponseOrderBean> data);

    void loadData(List<ResponseOrderBean> data);

    void reOrderSuccess(ResponseOrderBean data);
}

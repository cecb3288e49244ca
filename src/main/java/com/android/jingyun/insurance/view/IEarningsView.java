/*
 * Callbacks for earnings: ResponseEarningsBean lists arrive through either showDataList or
 * loadData, and showInfo delivers a UserInfoBean.
 */
package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.ResponseEarningsBean;
import com.android.jingyun.insurance.bean.UserInfoBean;

import java.util.List;

public interface IEarningsView extends IView {

    void showDataList(List<ResponseEarningsBean> beans);

    void loadData(List<ResponseEarningsBean> beans);

    void showInfo(UserInfoBean info);
}

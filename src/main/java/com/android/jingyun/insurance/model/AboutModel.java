/*
 * Supplies about-page details without any network call: getData fills an AboutBean with fixed
 * literal name, info, phone and address values and hands it to the callback synchronously, so
 * onFail is never reached.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.bean.AboutBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.AboutPresenter;

public class AboutModel extends BaseModel<AboutPresenter> {
    public void getData(Callback<AboutBean, String> callback) {
        AboutBean info = new AboutBean();
        info.setName("测试公司");
        info.setInfo("测试信息");
        info.setPhone("13888888888");
        info.setAddress("测试地址");
        callback.onSuccess(info);
    }
}

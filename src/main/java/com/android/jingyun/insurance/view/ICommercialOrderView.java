package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.FileBean;
import com.android.jingyun.insurance.bean.ResponseOrderBean;

public interface ICommercialOrderView extends IView {

    /**
     * Each upload result comes with an int type alongside its FileBean.
     */
    void uploadImgSuccess(FileBean fileBean, int type);

    void addOrderSuccess(ResponseOrderBean bean);

    void reOrderSuccess(ResponseOrderBean bean);
}

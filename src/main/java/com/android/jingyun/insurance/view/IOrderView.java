/*
 * Single callback that hands order counts in a ResponseOrderCountBean.
 */
package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.ResponseOrderCountBean;

public interface IOrderView extends IView {
    void initOrderCount(ResponseOrderCountBean data);
}

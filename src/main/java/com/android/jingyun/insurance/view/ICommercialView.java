/*
 * Single callback that hands a list of BannerBean items to the view.
 */
package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.BannerBean;

import java.util.List;

/**
 * 商业险
 */
public interface ICommercialView extends IView {

    void showBanner(List<BannerBean> banners);
}

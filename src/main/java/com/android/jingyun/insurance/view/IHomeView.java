/*
 * Callbacks feeding the home view: banner and announcement lists, a HomeListBean through either
 * loadListData or refreshListData, a VersionBean, and a new-message count as a plain int.
 */
package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.AnnouncementBean;
import com.android.jingyun.insurance.bean.BannerBean;
import com.android.jingyun.insurance.bean.HomeListBean;
import com.android.jingyun.insurance.bean.VersionBean;

import java.util.List;

public interface IHomeView extends IView {

    void showCarousel(List<BannerBean> banners);

    void showAnnouncement(final List<AnnouncementBean> announcements);

    void loadListData(HomeListBean bean);

    void refreshListData(HomeListBean bean);

    void getVersionSuccess(VersionBean bean);

    void getNewMsgNumberSuccess(int num);
}

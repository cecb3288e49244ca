/*
 * Fetches what the home screen shows: banners, a paged list, the latest announcements, the unread
 * message count and version info. Each method starts one apiServer request through addDisposable
 * with a BaseObserver tied to the presenter's view, and relays success or failure to its Callback.
 * The methods share no state and may be called in any order. Two of them reshape the reply:
 * announcements are unwrapped from a page, and the message count is reduced to a single Integer.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.AnnouncementBean;
import com.android.jingyun.insurance.bean.BannerBean;
import com.android.jingyun.insurance.bean.HomeListBean;
import com.android.jingyun.insurance.bean.MsgNumberBean;
import com.android.jingyun.insurance.bean.PageBean;
import com.android.jingyun.insurance.bean.VersionBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.HomePresenter;

import java.util.List;

public class HomeModel extends BaseModel<HomePresenter> {

    /**
     * The banner list is forwarded as decoded, with no filtering or sorting.
     */
    public void getBanner(final Callback<List<BannerBean>, String> callback) {
        addDisposable(apiServer.getHomeBanners(), new BaseObserver<List<BannerBean>>(getPresenter().getView()) {
            @Override
            public void onSuccess(List<BannerBean> bannerBeans) {
                callback.onSuccess(bannerBeans);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

    /**
     * page and pageSize are passed through unchanged, unlike MsgModel and OrderFragModel, which
     * subtract one from the page first.
     */
    public void getDataList(int page, int pageSize, final Callback<HomeListBean, String> callback) {
        addDisposable(apiServer.getHomeList(page, pageSize), new BaseObserver<HomeListBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(HomeListBean homeListBean) {
                callback.onSuccess(homeListBean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

    /**
     * Always asks for page 0 with size 3, so at most the first three announcements reach the
     * callback, as a plain list taken from getContent().
     */
    public void getAnnouncementList(final Callback<List<AnnouncementBean>, String> callback) {
        addDisposable(apiServer.getAnnouncementPage(0, 3), new BaseObserver<PageBean<AnnouncementBean>>(getPresenter().getView()) {
            @Override
            public void onSuccess(PageBean<AnnouncementBean> pageBean) {
                callback.onSuccess(pageBean.getContent());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

    /**
     * Only the newNumber field of the reply is passed on, as an Integer.
     */
    public void getNewMsgNumber(final Callback<Integer, String> callback) {
        addDisposable(apiServer.getNewMsgNumber(), new BaseObserver<MsgNumberBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(MsgNumberBean bean) {
                callback.onSuccess(bean.getNewNumber());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

    public void getVersion(final Callback<VersionBean, String> callback) {
        addDisposable(apiServer.getVersion(), new BaseObserver<VersionBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(VersionBean versionBean) {
                callback.onSuccess(versionBean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }
}

/*
 * Relays the home screen's six requests (banners, a paged list, a fixed first-page refresh,
 * announcements, the unread message count and version info) to a HomeModel created in the
 * constructor, and hands each result back to the IHomeView. Every request has the same shape. An
 * anonymous Callback's onSuccess forwards the payload to a view method chosen for that request,
 * and its onFail forwards both the Throwable and the error string to showErrorMsg. Each callback
 * first checks isViewAttached, so a result that comes back while that check is false is dropped.
 * The presenter keeps no fields of its own.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.AnnouncementBean;
import com.android.jingyun.insurance.bean.BannerBean;
import com.android.jingyun.insurance.bean.HomeListBean;
import com.android.jingyun.insurance.bean.VersionBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.HomeModel;
import com.android.jingyun.insurance.presenter.interfaces.IHomePresenter;
import com.android.jingyun.insurance.view.IHomeView;

import java.util.List;

public class HomePresenter extends BasePresenter<IHomeView, HomeModel> implements IHomePresenter {

    /**
     * Each instance builds its own HomeModel and passes it to the BasePresenter constructor, so no
     * model can be supplied from outside.
     */
    public HomePresenter() {
        super(new HomeModel());
    }

    @Override
    public void getBanner() {
        // The banner list goes straight to showCarousel with no empty or null check here, so an
        // empty list is shown as is.
        getModel().getBanner(new Callback<List<BannerBean>, String>() {
            @Override
            public void onSuccess(List<BannerBean> bannerBeans) {
                if (isViewAttached()) {
                    getView().showCarousel(bannerBeans);
                }
            }

            @Override
            public void onFail(Throwable e, String error) {
                if (isViewAttached()) {
                    getView().showErrorMsg(e, error);
                }
            }
        });
    }

    @Override
    public void loadListData(int page, int pageSize) {
        // page and pageSize are forwarded unchanged, and the result goes to the view's
        // loadListData. That keeps paged loads apart from the refresh path below.
        getModel().getDataList(page, pageSize, new Callback<HomeListBean, String>() {
            @Override
            public void onSuccess(HomeListBean listBean) {
                if (isViewAttached()) {
                    getView().loadListData(listBean);
                }
            }

            @Override
            public void onFail(Throwable e, String error) {
                if (isViewAttached()) {
                    getView().showErrorMsg(e, error);
                }
            }
        });
    }

    @Override
    public void refreshListData() {
        // Refresh always asks for page 0 with 10 items, whatever page loadListData last used. It
        // delivers through the view's refreshListData, so the view can tell a reset from an
        // appended page.
        getModel().getDataList(0, 10, new Callback<HomeListBean, String>() {
            @Override
            public void onSuccess(HomeListBean listBean) {
                if (isViewAttached()) {
                    getView().refreshListData(listBean);
                }
            }

            @Override
            public void onFail(Throwable e, String error) {
                if (isViewAttached()) {
                    getView().showErrorMsg(e, error);
                }
            }
        });
    }

    @Override
    public void getAnnouncement() {
        getModel().getAnnouncementList(new Callback<List<AnnouncementBean>, String>() {
            @Override
            public void onSuccess(List<AnnouncementBean> announcementBeans) {
                if (isViewAttached()) {
                    getView().showAnnouncement(announcementBeans);
                }
            }

            @Override
            public void onFail(Throwable e, String error) {
                if (isViewAttached()) {
                    getView().showErrorMsg(e, error);
                }
            }
        });
    }

    @Override
    public void getMsgNumber() {
        // The unread count arrives boxed as an Integer and is passed on as is, so a null from the
        // model reaches getNewMsgNumberSuccess unchanged.
        getModel().getNewMsgNumber(new Callback<Integer, String>() {
            @Override
            public void onSuccess(Integer integer) {
                if (isViewAttached()) {
                    getView().getNewMsgNumberSuccess(integer);
                }
            }

            @Override
            public void onFail(Throwable e, String error) {
                if (isViewAttached()) {
                    getView().showErrorMsg(e, error);
                }
            }
        });
    }

    @Override
    public void getVersion() {
        // Version failures share the same showErrorMsg path as every other home request. The view
        // therefore cannot tell from the callback alone which request failed.
        getModel().getVersion(new Callback<VersionBean, String>() {
            @Override
            public void onSuccess(VersionBean versionBean) {
                if (isViewAttached()) {
                    getView().getVersionSuccess(versionBean);
                }
            }

            @Override
            public void onFail(Throwable e, String error) {
                if (isViewAttached()) {
                    getView().showErrorMsg(e, error);
                }
            }
        });
    }
}

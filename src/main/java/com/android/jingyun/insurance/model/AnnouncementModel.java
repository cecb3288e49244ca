/*
 * Fetches one page of announcements for the AnnouncementPresenter's view and hands the caller only
 * that page's content list.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.AnnouncementBean;
import com.android.jingyun.insurance.bean.PageBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.AnnouncementPresenter;

import java.util.List;

public class AnnouncementModel extends BaseModel<AnnouncementPresenter> {
    public void getDataList(int page, int size, Callback<List<AnnouncementBean>, String> callback) {
        // The page argument is lowered by one before the request, so page 1 asks for index 0; a
        // failure passes the throwable and message to the callback unchanged.
        addDisposable(apiServer.getAnnouncementPage(page - 1, size)
                , new BaseObserver<PageBean<AnnouncementBean>>(getPresenter().getView()) {
            @Override
            public void onSuccess(PageBean<AnnouncementBean> bean) {
                callback.onSuccess(bean.getContent());
            }

            @Override
            public void onFailure(Throwable e, String err) {
                callback.onFail(e,err);
            }
        });
    }
}

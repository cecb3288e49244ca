/*
 * Ties IHomeView and HomeModel to the presenter contract. Four fetches that take no arguments sit
 * beside a list that is either refreshed with no arguments or loaded by page and page size.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.HomeModel;
import com.android.jingyun.insurance.view.IHomeView;

public interface IHomePresenter extends IPresenter<IHomeView, HomeModel> {


    void getVersion();

    void getAnnouncement();

    void getBanner();

    void getMsgNumber();

    void refreshListData();

    void loadListData(int page, int pageSize);

}

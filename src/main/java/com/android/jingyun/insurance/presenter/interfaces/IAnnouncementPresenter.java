package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.AnnouncementModel;
import com.android.jingyun.insurance.view.IAnnouncementView;

public interface IAnnouncementPresenter extends IPresenter<IAnnouncementView, AnnouncementModel> {

    /**
     * Paged by type, but unlike other lists no page size is passed.
     */
    void getDataList(int type, int page, boolean isLoad);
}

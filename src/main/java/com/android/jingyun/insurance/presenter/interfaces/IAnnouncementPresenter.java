package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.AnnouncementModel;
import com.android.jingyun.insurance.view.IAnnouncementView;

public interface IAnnouncementPresenter extends IPresenter<IAnnouncementView, AnnouncementModel> {

    /**
     * Paged with an explicit pageSize; unlike the message list, no type is passed.
     */
    void getDataList(int page, int pageSize, boolean isLoad);
}

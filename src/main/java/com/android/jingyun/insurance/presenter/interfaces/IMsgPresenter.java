package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.MsgModel;
import com.android.jingyun.insurance.view.IMsgView;

public interface IMsgPresenter extends IPresenter<IMsgView, MsgModel> {

    /**
     * Paged by type with an explicit pageSize; isLoad is passed on each call.
     */
    void getDataList(int page, int pageSize, int type, boolean isLoad);
}

package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.OrderFragModel;
import com.android.jingyun.insurance.view.IOrderFragView;

public interface IOrderFragPresenter extends IPresenter<IOrderFragView, OrderFragModel> {

    /**
     * Paged by status with an explicit pageSize; reOrder takes only an id.
     */
    void getDataList(int status, int page, int pageSize, boolean isRefresh);

    void reOrder(int id);
}

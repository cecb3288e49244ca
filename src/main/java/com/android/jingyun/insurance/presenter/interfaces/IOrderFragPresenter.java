package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.OrderFragModel;
import com.android.jingyun.insurance.view.IOrderFragView;

public interface IOrderFragPresenter extends IPresenter<IOrderFragView, OrderFragModel> {

    /**
     * Paged by status (page, page size, load-more flag, order state); reOrder takes only an id.
     */
    void getDataList(int page, int pageSize, boolean isLoad, int orderStatus);

    void reOrder(int id);
}

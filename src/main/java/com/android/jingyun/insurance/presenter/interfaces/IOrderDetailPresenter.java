/*
 * Ties IOrderDetailView and OrderDetailModel to the presenter contract. Four calls take the same
 * int id, while startDownload takes a url and a name instead.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.OrderDetailModel;
import com.android.jingyun.insurance.view.IOrderDetailView;

public interface IOrderDetailPresenter extends IPresenter<IOrderDetailView, OrderDetailModel> {

    void getData(int id);

    void cancelOrder(int id);

    void reOrder(int id);

    void getFileList(int id);

    void startDownload(String url, String name);

}

/*
 * Fetches one page of announcements from AnnouncementModel and routes the list to one of two view
 * methods, chosen by the caller.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.AnnouncementBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.AnnouncementModel;
import com.android.jingyun.insurance.presenter.interfaces.IAnnouncementPresenter;
import com.android.jingyun.insurance.view.IAnnouncementView;

import java.util.List;

public class AnnouncementPresenter extends BasePresenter<IAnnouncementView, AnnouncementModel> implements IAnnouncementPresenter {

    public AnnouncementPresenter() {
        super(new AnnouncementModel());
    }

    @Override
    public void getDataList(int page, int pageSize, boolean isLoad) {
        // page and pageSize go to the model unchanged. isLoad is captured by the callback and
        // picks the view method: true calls loadData for a further page, and false calls
        // refreshData. For example, getDataList(2, 10, true) asks for page 2 and hands the list to
        // loadData.
        getModel().getDataList(page, pageSize, new Callback<List<AnnouncementBean>, String>() {
            @Override
            public void onSuccess(List<AnnouncementBean> result) {
                if (isViewAttached()) {
                    if (isLoad){
                        getView().loadData(result);
                    }else {
                        getView().refreshData(result);
                    }
                }
            }

            @Override
            public void onFail(Throwable throwable, String error) {
                // Errors reach the view the same way in both modes, and are dropped when no view
                // is attached.
                if (isViewAttached()) {
                    getView().showErrorMsg(throwable, error);
                }
            }
        });
    }
}

/*
 * Loads one page of messages of a given type through a MsgModel and hands it to the IMsgView,
 * either to append or to replace what is shown. Failures go to showErrorMsg, and nothing reaches
 * the view while it is detached.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.MsgBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.MsgModel;
import com.android.jingyun.insurance.presenter.interfaces.IMsgPresenter;
import com.android.jingyun.insurance.view.IMsgView;

import java.util.List;

public class MsgPresenter extends BasePresenter<IMsgView, MsgModel> implements IMsgPresenter {

    public MsgPresenter() {
        super(new MsgModel());
    }

    @Override
    public void getDataList(int page, int pageSize, int type, final boolean isLoad) {
        // isLoad picks the view method. True sends the page to loadData, and false sends it to
        // refreshData. isLoad is never sent to the model, while page, pageSize and type go to it
        // unchanged.
        getModel().getDataList(page, pageSize, type, new Callback<List<MsgBean>, String>() {
            @Override
            public void onSuccess(List<MsgBean> msgBeans) {
                if (isViewAttached()) {
                    if (isLoad) {
                        getView().loadData(msgBeans);
                    } else {
                        getView().refreshData(msgBeans);
                    }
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

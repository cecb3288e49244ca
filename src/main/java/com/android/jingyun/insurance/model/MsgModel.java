/*
 * Loads one page of messages of a given type and passes the page's content list to the callback.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.MsgBean;
import com.android.jingyun.insurance.bean.PageBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.MsgPresenter;

import java.util.List;

public class MsgModel extends BaseModel<MsgPresenter> {

    public void getDataList(int page, int pageSize, int type, final Callback<List<MsgBean>, String> callback) {
        // The page is shifted down by one before the request, so callers count pages from 1; for
        // example, page 1 with pageSize 20 becomes getMsgPage(0, 20, type).
        addDisposable(apiServer.getMsgPage(page - 1, pageSize, type), new BaseObserver<PageBean<MsgBean>>(getPresenter().getView()) {
            @Override
            public void onSuccess(PageBean<MsgBean> bean) {
                callback.onSuccess(bean.getContent());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }
}

/*
 * Fetches an article by numeric id and gives the callback only its content string. The other
 * fields of ResponseArticleBean are dropped.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.ResponseArticleBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.WebPresenter;

public class WebModel extends BaseModel<WebPresenter> {

    public void getData(int id, Callback<String, String> callback) {
        // The presenter's view handed to BaseObserver must exist before this call.
        addDisposable(apiServer.getArticle(id), new BaseObserver<ResponseArticleBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(ResponseArticleBean responseArticleBean) {
                // Whatever getContent() returns, including null or an empty string, is forwarded
                // without a check.
                callback.onSuccess(responseArticleBean.getContent());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }
}

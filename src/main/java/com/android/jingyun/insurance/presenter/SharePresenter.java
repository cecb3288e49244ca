/*
 * Requests an image from ShareModel and passes the returned String to IShareView.showImg, or the
 * error to showErrorMsg. Both results are dropped if no view is attached when the callback runs.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.ShareModel;
import com.android.jingyun.insurance.presenter.interfaces.ISharePresenter;
import com.android.jingyun.insurance.view.IShareView;

public class SharePresenter extends BasePresenter<IShareView, ShareModel> implements ISharePresenter {

    public SharePresenter() {
        super(new ShareModel());
    }

    @Override
    public void getImg() {
        getModel().getImg(new Callback<String, String>() {
            @Override
            public void onSuccess(String response) {
                if (isViewAttached()) {
                    // No parsing happens here; the String from the model reaches the view
                    // unchanged.
                    getView().showImg(response);
                }
            }

            @Override
            public void onFail(Throwable throwable, String msg) {
                if (isViewAttached()) {
                    getView().showErrorMsg(throwable, msg);
                }
            }
        });
    }
}

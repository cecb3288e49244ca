/*
 * Fetches a String for a given id from WebModel and shows it in IWebView. The model call takes a
 * Callback: its success branch forwards the String to showData, and its failure branch forwards
 * the throwable and message to showErrorMsg.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.WebModel;
import com.android.jingyun.insurance.presenter.interfaces.IWebPresenter;
import com.android.jingyun.insurance.view.IWebView;

public class WebPresenter extends BasePresenter<IWebView, WebModel> implements IWebPresenter {

    public WebPresenter(){
        super(new WebModel());
    }
    /**
     * id is passed straight to the model, and the returned string goes to showData untouched.
     */
    @Override
    public void getData(int id) {
        getModel().getData(id, new Callback<String, String>() {
            @Override
            public void onSuccess(String response) {
                // Skipping the view when none is attached keeps a late reply from calling into it.
                if (isViewAttached()) {
                    getView().showData(response);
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

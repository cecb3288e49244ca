/*
 * Loads the about-page data through AboutModel and hands either the result or the error text to an
 * IAboutView, when one is attached.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.AboutBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.AboutModel;
import com.android.jingyun.insurance.presenter.interfaces.IAboutPresenter;
import com.android.jingyun.insurance.view.IAboutView;

public class AboutPresenter extends BasePresenter<IAboutView, AboutModel> implements IAboutPresenter {

    public AboutPresenter(){
        super(new AboutModel());
    }

    @Override
    public void getData() {
        // Each reply is dropped when no view is attached, so a reply arriving after the screen
        // detaches never reaches it.
        getModel().getData(new Callback<AboutBean, String>() {
            @Override
            public void onSuccess(AboutBean result) {
                if (isViewAttached()){
                    getView().showData(result);
                }
            }

            @Override
            public void onFail(Throwable throwable, String error) {
                if (isViewAttached()){
                    // Passes null for the throwable, so the view receives only the message text.
                    getView().showErrorMsg(null,error);
                }
            }
        });
    }
}

/*
 * Ties IWebView and WebModel to the presenter contract. Its one fetch takes an int id.
 */
package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.WebModel;
import com.android.jingyun.insurance.view.IWebView;

public interface IWebPresenter extends IPresenter<IWebView, WebModel> {

    void getData(int id);
}

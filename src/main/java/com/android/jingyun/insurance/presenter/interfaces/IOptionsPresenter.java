package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.OptionsModel;
import com.android.jingyun.insurance.view.IOptionsView;

public interface IOptionsPresenter extends IPresenter<IOptionsView, OptionsModel> {


    /**
     * The company list depends on type and province; rescue services take no arguments.
     */
    void getCompanyList(int type, String province);


    void getRescueService();
}

package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.EarningsModel;
import com.android.jingyun.insurance.view.IEarningsView;

public interface IEarningsPresenter extends IPresenter<IEarningsView, EarningsModel> {

    /**
     * The state, month and type filters arrive as selection-code strings.
     */
    void getDataList(int page, int pageSize, boolean isLoad,String state,String month,String type);

    void getUserInfo();
}

package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.EarningsModel;
import com.android.jingyun.insurance.view.IEarningsView;

public interface IEarningsPresenter extends IPresenter<IEarningsView, EarningsModel> {

    /**
     * The time range and keyword arrive as strings; no date type is enforced.
     */
    void getDataList(int page, int pageSize, boolean isLoad,String startTime,String endTime,String keyword);

    void getUserInfo();
}

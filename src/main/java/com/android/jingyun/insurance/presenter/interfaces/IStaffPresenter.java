package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.StaffModel;
import com.android.jingyun.insurance.view.IStaffView;

public interface IStaffPresenter extends IPresenter<IStaffView, StaffModel> {

    /**
     * Paged staff list with an explicit pageSize; no city filter, unlike ITeamPresenter.
     */
    void getDataList(int page, int pageSize, boolean isLoad);
}

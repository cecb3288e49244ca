package com.android.jingyun.insurance.presenter.interfaces;

import com.android.jingyun.insurance.model.TeamModel;
import com.android.jingyun.insurance.view.ITeamView;

public interface ITeamPresenter extends IPresenter<ITeamView, TeamModel> {

    /**
     * Unlike IStaffPresenter, the team list also takes a city filter.
     */
    void getDataList(int page, int pageSize, String city, boolean isLoad);
}

/*
 * Loads car dealers for a city from TeamModel, one page at a time, and shows them in ITeamView.
 * Unlike the other list presenters, which get a bare List, this model returns a PageBean wrapper,
 * and only its content is passed on. isLoad chooses between appending and replacing.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.CarDealerBean;
import com.android.jingyun.insurance.bean.PageBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.TeamModel;
import com.android.jingyun.insurance.presenter.interfaces.ITeamPresenter;
import com.android.jingyun.insurance.view.ITeamView;

public class TeamPresenter extends BasePresenter<ITeamView, TeamModel> implements ITeamPresenter {

    public TeamPresenter(){
        super(new TeamModel());
    }

    @Override
    public void getDataList(int page, int number, String city, boolean isLoad) {
        getModel().getDataList(page, number, city, new Callback<PageBean<CarDealerBean>, String>() {
            @Override
            public void onSuccess(PageBean<CarDealerBean> response) {
                if (isViewAttached()) {
                    if (isLoad){
                        // Only getContent() reaches the view; any other fields of the PageBean are
                        // discarded here.
                        getView().loadData(response.getContent());
                    }else {
                        getView().showDataList(response.getContent());
                    }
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

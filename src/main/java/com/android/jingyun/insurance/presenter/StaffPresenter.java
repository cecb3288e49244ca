/*
 * Pages through staff users from StaffModel and feeds each page to IStaffView. Callers pass the
 * page number, the page size and an isLoad flag. The flag only decides which view method receives
 * the list, and errors go to showErrorMsg when a view is attached.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.UserBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.StaffModel;
import com.android.jingyun.insurance.presenter.interfaces.IStaffPresenter;
import com.android.jingyun.insurance.view.IStaffView;

import java.util.List;

public class StaffPresenter extends BasePresenter<IStaffView, StaffModel> implements IStaffPresenter {

    public StaffPresenter() {
        super(new StaffModel());
    }

    @Override
    public void getDataList(int page, int number, boolean isLoad) {
        getModel().getDataList(page, number, new Callback<List<UserBean>, String>() {
            @Override
            public void onSuccess(List<UserBean> response) {
                if (isViewAttached()) {
                    // true appends the page through loadDataList (for example page 2 after page
                    // 1), while false shows the list as a fresh one through showDataList.
                    if (isLoad){
                        getView().loadDataList(response);
                    }else {
                        getView().showDataList(response);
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

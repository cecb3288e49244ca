/*
 * Loads one page of UserBean entries through getMyStaff. Only the page content is forwarded to the
 * callback, not the paging fields.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.PageBean;
import com.android.jingyun.insurance.bean.UserBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.StaffPresenter;

import java.util.List;

public class StaffModel extends BaseModel<StaffPresenter> {

    public void getDataList(int currentPage, int pageSize, final Callback<List<UserBean>, String> callback) {
        // The page index sent is currentPage minus one. For example, currentPage 1 with pageSize
        // 10 requests index 0 with size 10.
        addDisposable(apiServer.getMyStaff(currentPage - 1, pageSize), new BaseObserver<PageBean<UserBean>>(getPresenter().getView()) {
            @Override
            public void onSuccess(PageBean<UserBean> pageBean) {
                callback.onSuccess(pageBean.getContent());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

}

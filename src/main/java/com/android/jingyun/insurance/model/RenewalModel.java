/*
 * Fetches one page of renewal orders through the shared API service and hands the callback only
 * the page's item list. Both success and failure arrive through a BaseObserver built from the
 * presenter's view, so a presenter must be attached before getDataList runs.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.PageBean;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.RenewalPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RenewalModel extends BaseModel<RenewalPresenter> {

    /**
     * currentPage is sent minus one. Page 1 goes out as index 0, and page 3 with pageSize 20 goes
     * out as index 2. The other fields of the returned PageBean are dropped, and only getContent()
     * reaches the caller.
     */
    public void getDataList(int currentPage, int pageSize, String searchKey, final Callback<List<ResponseOrderBean>, String> callback) {
        //当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        // The current local time, formatted as "yyyy-MM-dd HH:mm:ss", is sent with every request
        // alongside searchKey.
        addDisposable(apiServer.getEndOrder(currentPage - 1, pageSize, sdf.format(new Date()), searchKey), new BaseObserver<PageBean<ResponseOrderBean>>(getPresenter().getView()) {
            @Override
            public void onSuccess(PageBean<ResponseOrderBean> pageBean) {
                callback.onSuccess(pageBean.getContent());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

}

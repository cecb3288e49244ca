/*
 * Loads pages of orders for one tab of the order list. getState turns the tab type into a list of
 * order states, the page is shifted to start at zero, and the stored "role" from SPUtil chooses
 * between getOrderPage and getOrderPage1. The page content is then passed to the callback.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.IdBean;
import com.android.jingyun.insurance.bean.PageBean;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.OrderFragPresenter;
import com.android.jingyun.insurance.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderFragModel extends BaseModel<OrderFragPresenter> {

    public void getDataList(int page, int pageSize, int type, final Callback<List<ResponseOrderBean>, String> callback) {
        int role = (Integer) SPUtil.getData("role", 3);
        // For example, page 1, pageSize 10 and type 2 with role 3 become getOrderPage(0, 10, [1,
        // 2]).
        addDisposable(role == 3
                        ? apiServer.getOrderPage(page - 1, pageSize, getState(type))
                        : apiServer.getOrderPage1(page - 1, pageSize, getState(type)),
                new BaseObserver<PageBean<ResponseOrderBean>>(getPresenter().getView()) {
            @Override
            public void onSuccess(PageBean<ResponseOrderBean> bean) {
                callback.onSuccess(bean.getContent());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

    // maps the tab type to the order states sent to the server
    private List<Integer> getState(int type) {
        List<Integer> states = new ArrayList<>();
        // Any type other than 1 to 4 leaves the list empty, and that empty list is still sent with
        // the request.
        switch (type) {
            case 1:
                states.add(0);
                break;
            case 2:
                states.add(1);
                states.add(2);
                break;
            case 3:
                states.add(-2);
                break;
            case 4:
                states.add(3);
                break;
        }
        return states;
    }

    public void reOrder(int orderId, final Callback<ResponseOrderBean, String> callback) {
        new IdBean(orderId);
    }
}

/*
 * Loads, edits, adds and deletes a staff record through apiServer, with one request per method.
 * Each method passes its request to addDisposable together with a BaseObserver built from the
 * presenter's view, then forwards the outcome to the caller's Callback. Reads return the decoded
 * UserBean. Writes get an empty body back and report it as the fixed string "OK", so callers learn
 * only success or the error message. getPresenter().getView() is read as each observer is built,
 * so a presenter must be attached before any call.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.EditStaffBean;
import com.android.jingyun.insurance.bean.EmptyBean;
import com.android.jingyun.insurance.bean.RequestDeleteBean;
import com.android.jingyun.insurance.bean.UserBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.EditStaffPresenter;

import java.util.ArrayList;
import java.util.List;

public class EditStaffModel extends BaseModel<EditStaffPresenter> {

    /**
     * The id selects the staff record, and the decoded UserBean is passed to the callback
     * unchanged.
     */
    public void getData(int id, final Callback<UserBean, String> callback) {
        addDisposable(apiServer.getMyStaffById(id), new BaseObserver<UserBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(UserBean userBean) {
                callback.onSuccess(userBean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

    /**
     * editData and addData send the same EditStaffBean shape to different endpoints, so only the
     * endpoint decides whether a record is updated or created.
     */
    public void editData(EditStaffBean bean, final Callback<String, String> callback) {
        addDisposable(apiServer.editMyStaff(bean), new BaseObserver<EmptyBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                callback.onSuccess("OK");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

    public void addData(EditStaffBean bean, final Callback<String, String> callback) {
        addDisposable(apiServer.addMyStaff(bean), new BaseObserver<EmptyBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                callback.onSuccess("OK");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }

    /**
     * A single id is wrapped in a one-element list because the delete request body carries a list;
     * for example, id 7 is sent as ids [7].
     */
    public void deleteData(int id, final Callback<String, String> callback) {
        List<Integer> ids = new ArrayList<>();
        ids.add(id);
        RequestDeleteBean requestBean = new RequestDeleteBean();
        requestBean.setIds(ids);
        addDisposable(apiServer.deleteMyStaff(requestBean), new BaseObserver<EmptyBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                callback.onSuccess("OK");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                callback.onFail(e, errorMsg);
            }
        });
    }
}

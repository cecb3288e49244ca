/*
 * Backs the staff edit screen with EditStaffModel. It loads a UserBean by id, saves or adds an
 * EditStaffBean, and deletes by id. Reads return a UserBean while writes take an EditStaffBean.
 * Each reply becomes one view call, errors go to showErrorMsg with throwable and message, and
 * replies are dropped when no view is attached.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.EditStaffBean;
import com.android.jingyun.insurance.bean.UserBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.EditStaffModel;
import com.android.jingyun.insurance.presenter.interfaces.IEditStaffPresenter;
import com.android.jingyun.insurance.view.IEditStaffView;

public class EditStaffPresenter extends BasePresenter<IEditStaffView, EditStaffModel> implements IEditStaffPresenter {
    public EditStaffPresenter() {
        super(new EditStaffModel());
    }

    @Override
    public void getData(int id) {
        // The UserBean from the model goes straight to showInfo.
        getModel().getData(id, new Callback<UserBean, String>() {
            @Override
            public void onSuccess(UserBean result) {
                if (isViewAttached()) {
                    getView().showInfo(result);
                }
            }

            @Override
            public void onFail(Throwable throwable, String error) {
                if (isViewAttached()) {
                    getView().showErrorMsg(throwable, error);
                }
            }
        });
    }

    @Override
    public void editData(EditStaffBean data) {
        // The String reply is discarded, since saveSucc takes no data.
        getModel().editData(data, new Callback<String, String>() {
            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) {
                    getView().saveSucc();
                }
            }

            @Override
            public void onFail(Throwable throwable, String error) {
                if (isViewAttached()) {
                    getView().showErrorMsg(throwable, error);
                }
            }
        });
    }

    @Override
    public void addData(EditStaffBean data) {
        // Takes the same request type as editData; only the model call and the view signal
        // (addSuccess) differ.
        getModel().addData(data, new Callback<String, String>() {
            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) {
                    getView().addSuccess();
                }
            }

            @Override
            public void onFail(Throwable throwable, String error) {
                if (isViewAttached()) {
                    getView().showErrorMsg(throwable, error);
                }
            }
        });
    }

    @Override
    public void deleteData(int id) {
        // The id is not checked here. If the model fails, the throwable and message reach
        // showErrorMsg.
        getModel().deleteData(id, new Callback<String, String>() {
            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) {
                    getView().deleteSucc();
                }
            }

            @Override
            public void onFail(Throwable throwable, String error) {
                if (isViewAttached()) {
                    getView().showErrorMsg(throwable, error);
                }
            }
        });
    }
}

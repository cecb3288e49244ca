/*
 * Lists the user's bank entries and deletes one by id, both through a MyBankModel, and reports
 * results to an IMyBankView. After a delete only onDeleteSuccess is called. The presenter does not
 * reload the list itself, so the view has to call getDataList again to see the change.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.ResponseBankBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.MyBankModel;
import com.android.jingyun.insurance.presenter.interfaces.IMyBankPresenter;
import com.android.jingyun.insurance.view.IMyBankView;

import java.util.List;

public class MyBankPresenter extends BasePresenter<IMyBankView, MyBankModel> implements IMyBankPresenter {

    public MyBankPresenter() {
        super(new MyBankModel());
    }

    @Override
    public void getDataList() {
        // The whole list comes back in one call with no paging parameters, and showDataList
        // receives it as is.
        getModel().getDataList(new Callback<List<ResponseBankBean>, String>() {
            @Override
            public void onSuccess(List<ResponseBankBean> responseBankBeans) {
                if (isViewAttached()) {
                    getView().showDataList(responseBankBeans);
                }
            }

            @Override
            public void onFail(Throwable e, String error) {
                if (isViewAttached()) {
                    getView().showErrorMsg(e, error);
                }
            }
        });
    }

    @Override
    public void deleteData(int id) {
        // id is passed straight through, and the String the model returns on success is dropped
        // before onDeleteSuccess.
        getModel().deleteData(id, new Callback<String, String>() {
            @Override
            public void onSuccess(String s) {
                if (isViewAttached()) {
                    getView().onDeleteSuccess();
                }
            }

            @Override
            public void onFail(Throwable e, String error) {
                if (isViewAttached()) {
                    getView().showErrorMsg(e, error);
                }
            }
        });
    }
}

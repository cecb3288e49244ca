/*
 * Handles the order screen's network steps through CommercialOrderModel: uploading an image file,
 * placing a new order and placing an order again. Each method makes one model call and hands its
 * result to the matching view method, or hands the throwable and message to showErrorMsg. Replies
 * are dropped when no view is attached.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.FileBean;
import com.android.jingyun.insurance.bean.InsuranceBean;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.CommercialOrderModel;
import com.android.jingyun.insurance.presenter.interfaces.ICommercialOrderPresenter;
import com.android.jingyun.insurance.view.ICommercialOrderView;

import java.io.File;

public class CommercialOrderPresenter extends BasePresenter<ICommercialOrderView, CommercialOrderModel> implements ICommercialOrderPresenter {

    public CommercialOrderPresenter() {
        super(new CommercialOrderModel());
    }

    @Override
    public void uploadImg(File file,int type) {
        // type is not sent to the model. The callback captures it and returns it with the
        // FileBean, so the view can match each upload result to the type it was started with, even
        // when several uploads reply out of order.
        getModel().uploadFile(file, new Callback<FileBean, String>() {
            @Override
            public void onSuccess(FileBean result) {
                if (isViewAttached()){
                    getView().uploadImgSuccess(result,type);
                }
            }

            @Override
            public void onFail(Throwable throwable, String error) {
                if (isViewAttached()){
                    getView().showErrorMsg(throwable,error);
                }
            }
        });
    }

    @Override
    public void addOrder(InsuranceBean bean) {
        // addOrder and reOrder both take an InsuranceBean and get back a ResponseOrderBean. They
        // differ only in the model call and in the view method they report to.
        getModel().postOrder(bean, new Callback<ResponseOrderBean, String>() {
            @Override
            public void onSuccess(ResponseOrderBean result) {
                if (isViewAttached()){
                    getView().addOrderSuccess(result);
                }
            }

            @Override
            public void onFail(Throwable throwable, String error) {
                if (isViewAttached()){
                    getView().showErrorMsg(throwable,error);
                }
            }
        });
    }

    @Override
    public void reOrder(InsuranceBean bean) {
        getModel().reOrder(bean, new Callback<ResponseOrderBean, String>() {
            @Override
            public void onSuccess(ResponseOrderBean result) {
                if (isViewAttached()){
                    getView().reOrderSuccess(result);
                }
            }

            @Override
            public void onFail(Throwable throwable, String error) {
                if (isViewAttached()){
                    getView().showErrorMsg(throwable,error);
                }
            }
        });
    }
}

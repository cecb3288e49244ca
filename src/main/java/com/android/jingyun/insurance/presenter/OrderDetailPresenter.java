/*
 * Drives an order detail screen. It loads an order and its file list by order id, downloads a file
 * to a local path with progress reports, and sends cancel and reorder requests, all through an
 * OrderDetailModel. Each request passes an anonymous Callback whose success goes to a dedicated
 * IOrderDetailView method and whose failure goes to showErrorMsg. startDownload also passes a
 * progress lambda that forwards each report to onProgress. That lambda is gated on isViewAttached
 * like every callback.
 */
package com.android.jingyun.insurance.presenter;

import com.android.jingyun.insurance.base.BasePresenter;
import com.android.jingyun.insurance.bean.ResponseFileBean;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.model.OrderDetailModel;
import com.android.jingyun.insurance.presenter.interfaces.IOrderDetailPresenter;
import com.android.jingyun.insurance.view.IOrderDetailView;

import java.io.File;
import java.util.List;

public class OrderDetailPresenter extends BasePresenter<IOrderDetailView, OrderDetailModel> implements IOrderDetailPresenter {

    public OrderDetailPresenter() {
        super(new OrderDetailModel());
    }

    @Override
    public void getData(int orderId) {
        // getData and getFileList take the same orderId but are separate requests. A screen that
        // needs both must call both, and their results arrive through different view methods.
        getModel().getData(orderId, new Callback<ResponseOrderBean, String>() {
            @Override
            public void onSuccess(ResponseOrderBean responseOrderBean) {
                if (isViewAttached()) {
                    getView().getDataSuccess(responseOrderBean);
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
    public void getFileList(int orderId) {
        getModel().getFileList(orderId, new Callback<List<ResponseFileBean>, String>() {
            @Override
            public void onSuccess(List<ResponseFileBean> orderFileBeans) {
                if (isViewAttached()) {
                    getView().getFileSuccess(orderFileBeans);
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
    public void startDownload(String url, String filePath) {
        // The lambda receives totalSize and currentSize from the model and forwards both
        // unchanged, so any percentage is computed by the view. Progress reports are dropped while
        // the view is detached, and this presenter has no call to stop the download.
        getModel().downloadFile(url, filePath, (totalSize, currentSize) -> {
            if (isViewAttached()) {
                getView().onProgress(totalSize, currentSize);
            }
        }, new Callback<File, String>() {
            @Override
            public void onSuccess(File file) {
                if (isViewAttached()) {
                    getView().onDownloadSuccess(file);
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
    public void cancelOrder(int id) {
        // This calls the model's cancelMyOrder. Its String result is ignored and cancelSuccess
        // takes no argument, so the view gets no updated order from this call.
        getModel().cancelMyOrder(id, new Callback<String, String>() {
            @Override
            public void onSuccess(String s) {
                if (isViewAttached()) {
                    getView().cancelSuccess();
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
    public void reOrder(int id) {
        // Unlike cancel, reorder passes the ResponseOrderBean the model returns on to
        // reOrderSuccess.
        getModel().reOrder(id, new Callback<ResponseOrderBean, String>() {
            @Override
            public void onSuccess(ResponseOrderBean responseOrderBean) {
                if (isViewAttached()) {
                    getView().reOrderSuccess(responseOrderBean);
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

/*
 * Turns an InsuranceBean built for an order into the request beans that the order calls take.
 * postOrder sends a new order. Nested objects such as images, insured person, insured car and
 * begin time are serialized to JSON strings with the shared Gson instance. The chosen price is
 * reduced to its id plus the ids of its linked prices and services. reOrder resubmits an existing
 * order by id with a smaller set of fields, and both methods return the server's ResponseOrderBean
 * through the callback.
 */
package com.android.jingyun.insurance.model;

import com.android.jingyun.insurance.base.BaseModel;
import com.android.jingyun.insurance.base.BaseObserver;
import com.android.jingyun.insurance.bean.IdBean;
import com.android.jingyun.insurance.bean.InsuranceBean;
import com.android.jingyun.insurance.bean.InsurancePriceBean;
import com.android.jingyun.insurance.bean.RequestInsuranceBean;
import com.android.jingyun.insurance.bean.RequestPriceBean;
import com.android.jingyun.insurance.bean.RequestReOrderBean;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.bean.ServiceBean;
import com.android.jingyun.insurance.interfaces.Callback;
import com.android.jingyun.insurance.presenter.CommercialOrderPresenter;
import com.android.jingyun.insurance.utils.GsonUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CommercialOrderModel extends BaseModel<CommercialOrderPresenter> {
    public void postOrder(InsuranceBean insuranceBean, Callback<ResponseOrderBean,String> callback){
        Gson gson = GsonUtil.getInstance();
        RequestInsuranceBean requestInsuranceBean = new RequestInsuranceBean();
        requestInsuranceBean.setInsuranceId(insuranceBean.getInsuranceId());
        requestInsuranceBean.setInsuranceType(insuranceBean.getInsuranceType());
        // These fields travel as JSON text rather than as nested objects, so each request field
        // holds a string built from the matching InsuranceBean value.
        requestInsuranceBean.setImages(gson.toJson(insuranceBean.getImages()));
        requestInsuranceBean.setInsuredPersonInfo(gson.toJson(insuranceBean.getInsuredPersonInfo()));
        requestInsuranceBean.setInsuredCarInfo(gson.toJson(insuranceBean.getInsuredCarInfo()));
        // Remark, insurance id and type are copied as they are, without serialization.
        requestInsuranceBean.setRemark(insuranceBean.getRemark());
        requestInsuranceBean.setInsuranceBeginTime(gson.toJson(insuranceBean.getInsuranceBeginTime()));
        RequestPriceBean requestPrice = new RequestPriceBean();
        requestPrice.setId(insuranceBean.getInsurancePrice().getId());
        // Each linked price or service is sent as an IdBean carrying only its id, so two
        // selectable prices with ids 5 and 9 become two IdBeans holding 5 and 9. All four lists
        // are iterated directly, so getInsurancePrice() and each of its lists must be non-null.
        List<IdBean> selectableLinkInsurancePriceList = new ArrayList<>();
        for (InsurancePriceBean bean : insuranceBean.getInsurancePrice().getSelectableLinkInsurancePriceList()) {
            IdBean idBean = new IdBean();
            idBean.setId(bean.getId());
            selectableLinkInsurancePriceList.add(idBean);
        }
        // The request receives a fresh ArrayList copied from the list just built.
        requestPrice.setSelectableLinkInsurancePriceList(new ArrayList<>(selectableLinkInsurancePriceList));
        List<IdBean> necessaryLinkInsurancePriceList = new ArrayList<>();
        for (InsurancePriceBean bean : insuranceBean.getInsurancePrice().getNecessaryLinkInsurancePriceList()) {
            IdBean idBean = new IdBean();
            idBean.setId(bean.getId());
            necessaryLinkInsurancePriceList.add(idBean);
        }
        requestPrice.setNecessaryLinkInsurancePriceList(new ArrayList<>(necessaryLinkInsurancePriceList));
        List<IdBean> selectableLinkMServiceList = new ArrayList<>();
        for (ServiceBean bean : insuranceBean.getInsurancePrice().getSelectableLinkMServiceList()) {
            IdBean idBean = new IdBean();
            idBean.setId(bean.getId());
            selectableLinkMServiceList.add(idBean);
        }
        requestPrice.setSelectableLinkMServiceList(new ArrayList<>(selectableLinkMServiceList));
        List<IdBean> necessaryLinkMServiceList = new ArrayList<>();
        for (ServiceBean bean : insuranceBean.getInsurancePrice().getNecessaryLinkMServiceList()) {
            IdBean idBean = new IdBean();
            idBean.setId(bean.getId());
            necessaryLinkMServiceList.add(idBean);
        }
        requestPrice.setNecessaryLinkMServiceList(new ArrayList<>(necessaryLinkMServiceList));
        // The price JSON string is passed through as it is, without going through Gson again.
        requestPrice.setTrInsurancePriceJson(insuranceBean.getInsurancePrice().getTrInsurancePriceJson());
        requestInsuranceBean.setInsurancePrice(requestPrice);
        addDisposable(apiServer.postOrder(requestInsuranceBean), new BaseObserver<ResponseOrderBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(ResponseOrderBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e, String err) {
                callback.onFail(e,err);
            }
        });
    }


    public void reOrder(InsuranceBean insuranceBean, Callback<ResponseOrderBean,String> callback){
        // Only the order id, images, begin time, insured person info and remark are resent. Car
        // info, insurance type and price are not part of this request.
        RequestReOrderBean requestReOrderBean = new RequestReOrderBean();
        Gson gson = GsonUtil.getInstance();
        requestReOrderBean.setId(insuranceBean.getId());
        requestReOrderBean.setImages(gson.toJson(insuranceBean.getImages()));
        requestReOrderBean.setInsuranceBeginTime(gson.toJson(insuranceBean.getInsuranceBeginTime()));
        requestReOrderBean.setInsuredPersonInfo(gson.toJson(insuranceBean.getInsuredPersonInfo()));
        requestReOrderBean.setRemark(insuranceBean.getRemark());
        addDisposable(apiServer.reOrder(requestReOrderBean), new BaseObserver<ResponseOrderBean>(getPresenter().getView()) {
            @Override
            public void onSuccess(ResponseOrderBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e, String err) {
                callback.onFail(e, err);
            }
        });
    }

}

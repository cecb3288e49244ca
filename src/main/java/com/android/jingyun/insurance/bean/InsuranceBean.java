/*
 * Carries one insurance order while it is being built: the chosen insurance and price, the insured
 * person and car, photos, remark, start dates and total price. RequestInsuranceBean carries the
 * person, car, images and start times as JSON strings. This bean keeps them as objects and a map.
 * Because it implements Serializable, every non-null field it holds must also be serializable, or
 * Java serialization of the whole order fails.
 */
package com.android.jingyun.insurance.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class InsuranceBean implements Serializable {
    /**
     * An int, so it reads 0 whenever it has not been set.
     */
    private int id; // 订单ID（重新下单）
    private int insuranceId; // 保险ID
    private int insuranceType; // 保险类型：0 商业险，1 交强险，2 盗抢险
    /**
     * Starts as an empty instance, so callers can fill in photos without creating one first.
     */
    private RequestImageBean images = new RequestImageBean(); // 图片
    private RequestPersonBean insuredPersonInfo; // 被保人信息
    private RequestCarInfoBean insuredCarInfo; // 车辆信息
    private String remark; // 备注
    /**
     * Starts as an empty HashMap. The key names match the four fields of ResponseBeginBean, one
     * per insurance type code.
     */
    private Map<String, String> insuranceBeginTime = new HashMap<>(); // 起保时间 beginTime0..beginTime3
    private InsurancePriceBean insurancePrice; // 所选价格
    private double orderTotalPrice; // 订单总价
    private ResponseInsuranceBean insuranceInfo; // 所选保险
    /**
     * A JSON string, not a list. It must be parsed before its entries can be used.
     */
    private String insuranceService; // 保险信息 JSON 数组（ResponseServiceBean，重新下单）

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInsuranceId() {
        return insuranceId;
    }

    public void setInsuranceId(int insuranceId) {
        this.insuranceId = insuranceId;
    }

    public int getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(int insuranceType) {
        this.insuranceType = insuranceType;
    }

    public RequestImageBean getImages() {
        return images;
    }

    public void setImages(RequestImageBean images) {
        // Passing null replaces the default empty instance, after which getImages returns null.
        this.images = images;
    }

    public RequestPersonBean getInsuredPersonInfo() {
        return insuredPersonInfo;
    }

    public void setInsuredPersonInfo(RequestPersonBean insuredPersonInfo) {
        this.insuredPersonInfo = insuredPersonInfo;
    }

    public RequestCarInfoBean getInsuredCarInfo() {
        return insuredCarInfo;
    }

    public void setInsuredCarInfo(RequestCarInfoBean insuredCarInfo) {
        this.insuredCarInfo = insuredCarInfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Map<String, String> getInsuranceBeginTime() {
        return insuranceBeginTime;
    }

    public void setInsuranceBeginTime(Map<String, String> insuranceBeginTime) {
        // Replaces the whole map rather than merging into it, so keys set earlier are dropped.
        this.insuranceBeginTime = insuranceBeginTime;
    }

    public InsurancePriceBean getInsurancePrice() {
        return insurancePrice;
    }

    public void setInsurancePrice(InsurancePriceBean insurancePrice) {
        this.insurancePrice = insurancePrice;
    }

    public double getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(double orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public ResponseInsuranceBean getInsuranceInfo() {
        return insuranceInfo;
    }

    public void setInsuranceInfo(ResponseInsuranceBean insuranceInfo) {
        this.insuranceInfo = insuranceInfo;
    }

    public String getInsuranceService() {
        return insuranceService;
    }

    public void setInsuranceService(String insuranceService) {
        this.insuranceService = insuranceService;
    }
}

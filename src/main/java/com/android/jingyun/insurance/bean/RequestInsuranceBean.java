/*
 * Holds an order submission in wire form. Images, insured person, car and start times are JSON
 * strings, and the selected price is a RequestPriceBean object. Unlike InsuranceBean it is not
 * Serializable.
 */
package com.android.jingyun.insurance.bean;

public class RequestInsuranceBean {
    private int insuranceId; // 保险ID
    /**
     * An int code, in the same numbering as InsuranceBean.insuranceType.
     */
    private int insuranceType; // 保险类型
    /**
     * All four JSON fields are strings. Callers must serialize the matching objects before setting
     * them.
     */
    private String images; // 图片 JSON
    private String insuredPersonInfo; // 被保人信息 JSON
    private String insuredCarInfo; // 车辆信息 JSON
    private String remark; // 备注
    private String insuranceBeginTime; // 起保时间 JSON
    /**
     * The one nested object in this class. Every other compound field is a string.
     */
    private RequestPriceBean insurancePrice; // 所选价格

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

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getInsuredPersonInfo() {
        return insuredPersonInfo;
    }

    public void setInsuredPersonInfo(String insuredPersonInfo) {
        this.insuredPersonInfo = insuredPersonInfo;
    }

    public String getInsuredCarInfo() {
        return insuredCarInfo;
    }

    public void setInsuredCarInfo(String insuredCarInfo) {
        this.insuredCarInfo = insuredCarInfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getInsuranceBeginTime() {
        return insuranceBeginTime;
    }

    public void setInsuranceBeginTime(String insuranceBeginTime) {
        this.insuranceBeginTime = insuranceBeginTime;
    }

    public RequestPriceBean getInsurancePrice() {
        return insurancePrice;
    }

    public void setInsurancePrice(RequestPriceBean insurancePrice) {
        this.insurancePrice = insurancePrice;
    }
}

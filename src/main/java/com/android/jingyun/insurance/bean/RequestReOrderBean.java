/*
 * Re-submits an existing order by its id. It carries only images, start times, insured person and
 * remark, with the first three as JSON strings. Car info, insurance id and price are not part of
 * this request.
 */
package com.android.jingyun.insurance.bean;

public class RequestReOrderBean {
    /**
     * Names the order to resubmit. It reads 0 if never set.
     */
    private int id; // 订单ID
    private String images; // 图片 JSON
    private String insuranceBeginTime; // 起保时间 JSON
    private String insuredPersonInfo; // 被保人信息 JSON
    private String remark; // 备注

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getInsuranceBeginTime() {
        return insuranceBeginTime;
    }

    public void setInsuranceBeginTime(String insuranceBeginTime) {
        this.insuranceBeginTime = insuranceBeginTime;
    }

    public String getInsuredPersonInfo() {
        return insuredPersonInfo;
    }

    public void setInsuredPersonInfo(String insuredPersonInfo) {
        this.insuredPersonInfo = insuredPersonInfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

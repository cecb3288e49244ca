/*
 * Plain data holder for one entry that is either an insurance product or a service, told apart by
 * type; it has no logic beyond getters and setters.
 */
package com.android.jingyun.insurance.bean;

public class ResponseServiceBean {
    /**
     * Left unset this is 0, so a freshly built bean reads as an insurance item.
     */
    private int type; // 0 保险，其他 服务
    private int insuranceType; // 保险类型
    private String name; // 名称
    private double insuredAmount; // 保额
    private String detail; // 服务说明
    /**
     * Days of cover; stays 0 for items it does not apply to unless set.
     */
    private int duration; // 保障天数（盗抢险）

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(int insuranceType) {
        this.insuranceType = insuranceType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getInsuredAmount() {
        return insuredAmount;
    }

    public void setInsuredAmount(double insuredAmount) {
        this.insuredAmount = insuredAmount;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}

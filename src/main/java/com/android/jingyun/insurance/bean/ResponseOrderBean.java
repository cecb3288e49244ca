/*
 * Describes one order as returned, with ids, type, state, times, total, remark and car dealer. The
 * start times, insurance info, insured person, car and images come as JSON strings, to be parsed
 * into the bean types named beside each field. It is Serializable, so the nested CarDealerBean
 * must be serializable too whenever it is set.
 */
package com.android.jingyun.insurance.bean;

import java.io.Serializable;

public class ResponseOrderBean implements Serializable {
    private int id; // 订单ID
    private int userId; // 下单用户ID
    private String userName; // 下单用户名
    private int insuranceId; // 保险ID
    /**
     * Only 0 to 2 are listed here. MsgBean and ResponseInsuranceBean also list 3.
     */
    private int insuranceType; // 保险类型：0 商业险，1 交强险，2 盗抢险
    /**
     * The non-negative codes 0 to 3 run in the listed order. The two negative codes are separate
     * from that sequence, so a check such as state >= 0 separates them from the rest.
     */
    private int orderState; // 订单状态：0 待付款，1 待接单，2 处理中，3 已完成，-1 已取消，-2 订单异常
    /**
     * Parses into ResponseBeginBean, whose four date fields are named by type code.
     */
    private String insuranceBeginTime; // 起保时间 JSON（ResponseBeginBean）
    /**
     * Here insuranceInfo is a JSON array string. In InsuranceBean the same name holds a
     * ResponseInsuranceBean object, and that array goes into insuranceService instead.
     */
    private String insuranceInfo; // 保险信息 JSON 数组（ResponseServiceBean）
    /**
     * These three JSON strings parse into the same bean types that InsuranceBean holds as objects.
     */
    private String insuredPersonInfo; // 被保人信息 JSON（RequestPersonBean）
    private String insuredCarInfo; // 车辆信息 JSON（RequestCarInfoBean）
    private String images; // 图片 JSON（RequestImageBean）
    /**
     * A double that reads 0.0 when not sent.
     */
    private double orderTotalPrice; // 订单总价
    /**
     * All three times are plain strings. This class does not parse them or fix their format.
     */
    private String orderSubmitTime; // 提交时间
    private String orderPayTime; // 支付时间
    private String orderCompleteTime; // 完成时间
    private String abnormalReason; // 异常原因
    private String remark; // 备注
    /**
     * The only nested object in this class. Every other compound field is a JSON string.
     */
    private CarDealerBean carDealerInfo; // 车行

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public String getInsuranceBeginTime() {
        return insuranceBeginTime;
    }

    public void setInsuranceBeginTime(String insuranceBeginTime) {
        this.insuranceBeginTime = insuranceBeginTime;
    }

    public String getInsuranceInfo() {
        return insuranceInfo;
    }

    public void setInsuranceInfo(String insuranceInfo) {
        this.insuranceInfo = insuranceInfo;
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

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public double getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(double orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public String getOrderSubmitTime() {
        return orderSubmitTime;
    }

    public void setOrderSubmitTime(String orderSubmitTime) {
        this.orderSubmitTime = orderSubmitTime;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }

    public void setOrderPayTime(String orderPayTime) {
        this.orderPayTime = orderPayTime;
    }

    public String getOrderCompleteTime() {
        return orderCompleteTime;
    }

    public void setOrderCompleteTime(String orderCompleteTime) {
        this.orderCompleteTime = orderCompleteTime;
    }

    public String getAbnormalReason() {
        return abnormalReason;
    }

    public void setAbnormalReason(String abnormalReason) {
        this.abnormalReason = abnormalReason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public CarDealerBean getCarDealerInfo() {
        return carDealerInfo;
    }

    public void setCarDealerInfo(CarDealerBean carDealerInfo) {
        this.carDealerInfo = carDealerInfo;
    }
}

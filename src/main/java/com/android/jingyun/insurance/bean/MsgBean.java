/*
 * Describes one notification message about an order: read state, time, insurance type, insured
 * person, title and order number. The time is stored as text in the noted pattern and is not
 * parsed here.
 */
package com.android.jingyun.insurance.bean;

public class MsgBean {
    /**
     * Defaults to false, so a message counts as unread until set.
     */
    private boolean onRead; // 是否已读
    private String time; // 时间 yyyy-MM-dd HH:mm:ss
    /**
     * This code set includes 3. InsuranceBean and ResponseOrderBean only list 0 to 2.
     */
    private int insuranceType; // 保险类型：0 商业险，1 交强险，2 盗抢险，3 意外险
    private String insuredPersonName; // 被保人姓名
    private String title; // 标题
    /**
     * A string order number, separate from the int id in ResponseOrderBean.
     */
    private String orderNumber; // 订单号

    public boolean isOnRead() {
        return onRead;
    }

    public void setOnRead(boolean onRead) {
        this.onRead = onRead;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(int insuranceType) {
        this.insuranceType = insuranceType;
    }

    public String getInsuredPersonName() {
        return insuredPersonName;
    }

    public void setInsuredPersonName(String insuredPersonName) {
        this.insuredPersonName = insuredPersonName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}

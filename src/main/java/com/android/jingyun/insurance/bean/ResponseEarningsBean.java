/*
 * Holds one earnings record: title, amount and time.
 */
package com.android.jingyun.insurance.bean;

public class ResponseEarningsBean {
    private String title; // 标题
    /**
     * A double that reads 0.0 when not sent.
     */
    private double amount; // 金额
    private String createdAt; // 时间 yyyy-MM-dd HH:mm:ss

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}

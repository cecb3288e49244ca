/*
 * Carries per-status order counts: cancelled, in progress, abnormal, waiting for payment, waiting
 * for input and completed, plus a user id. Each count is an independent int; nothing here sums
 * them into a total or checks that they are non-negative.
 */
package com.android.jingyun.insurance.bean;

public class ResponseOrderCountBean {
    /**
     * Ints default to 0, so any count not set reads as zero rather than as missing.
     */
    private int userId;
    private int cancelNumber; // 	已撤销订单数量
    private int onGoingNumber; // 	进行中订单数量
    private int abnormalNumber; // 	异常订单数量
    private int waitPayNumber; // 	待付费订单数量
    private int waitInputNumber; // 	待输入信息订单数量
    private int completeNumber; // 	已完成订单数量

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCancelNumber() {
        return cancelNumber;
    }

    public void setCancelNumber(int cancelNumber) {
        this.cancelNumber = cancelNumber;
    }

    public int getOnGoingNumber() {
        return onGoingNumber;
    }

    public void setOnGoingNumber(int onGoingNumber) {
        this.onGoingNumber = onGoingNumber;
    }

    public int getAbnormalNumber() {
        return abnormalNumber;
    }

    public void setAbnormalNumber(int abnormalNumber) {
        this.abnormalNumber = abnormalNumber;
    }

    public int getWaitPayNumber() {
        return waitPayNumber;
    }

    public void setWaitPayNumber(int waitPayNumber) {
        this.waitPayNumber = waitPayNumber;
    }

    public int getWaitInputNumber() {
        return waitInputNumber;
    }

    public void setWaitInputNumber(int waitInputNumber) {
        this.waitInputNumber = waitInputNumber;
    }

    public int getCompleteNumber() {
        return completeNumber;
    }

    public void setCompleteNumber(int completeNumber) {
        this.completeNumber = completeNumber;
    }
}

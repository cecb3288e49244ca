package com.android.jingyun.insurance.bean;

/**
 * Holds a withdrawal request: which stored bank card, and how much.
 */
public class RequestWithdrawBean {
    /**
     * Refers to ResponseBankBean.id.
     */
    private int bankId; // 银行卡ID
    /**
     * A double, so amounts with cents are carried as binary floating point.
     */
    private double withdrawAmount; // 提现金额

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public double getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(double withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }
}

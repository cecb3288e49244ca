/*
 * Describes a saved bank card as returned: its id plus bank name, card number and holder. It has
 * no verification code, unlike RequestBankBean.
 */
package com.android.jingyun.insurance.bean;

public class ResponseBankBean {
    /**
     * The value to put in RequestWithdrawBean.bankId.
     */
    private int id; // 银行卡ID
    private String bankName; // 开户行
    private String bankAccount; // 卡号
    private String bankUserName; // 持卡人

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankUserName() {
        return bankUserName;
    }

    public void setBankUserName(String bankUserName) {
        this.bankUserName = bankUserName;
    }
}

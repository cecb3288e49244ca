/*
 * Holds the request body for adding a bank card: bank name, card number, card holder and
 * verification code. All four are strings and start as null.
 */
package com.android.jingyun.insurance.bean;

public class RequestBankBean {
    private String bankName; // 开户行
    /**
     * A string keeps leading zeros and digit runs longer than an int or long can hold.
     */
    private String bankAccount; // 卡号
    private String bankUserName; // 持卡人
    /**
     * Sent along with the card details. ResponseBankBean has no such field.
     */
    private String code; // 验证码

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

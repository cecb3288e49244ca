/*
 * Holds one bank card's id, bank name, card number and holder name, plus a check flag.
 */
package com.android.jingyun.insurance.bean;

public class BankBean {
    private int id; // 银行卡ID
    private String name; // 开户行
    private String number; // 卡号
    private String username; // 持卡人
    /**
     * Defaults to false; setCheck changes only this card, so keeping a single card selected in a
     * list is up to the caller.
     */
    private boolean check; // 是否选中

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

/*
 * Holds a salesman's account id, name, commission ratio, balances and performance figures, plus
 * the linked UserBean and the list of car dealer stores. Balances and performance are doubles; the
 * ratio is an int. Everything is stored and returned exactly as set, with no checks between total
 * and withdrawable balance.
 */
package com.android.jingyun.insurance.bean;

import java.io.Serializable;
import java.util.List;

public class SalesmanBean implements Serializable {
    private int uid; // 账号ID
    private String name; // 姓名
    /**
     * An int, so only whole ratios fit, for example 5 but not 5.5.
     */
    private int commissionRatio; // 提成比例
    private double totalBalance; // 总余额
    private double withdrawableBalance; // 可提现余额
    private double performance; // 业绩
    /**
     * Serializing a SalesmanBean also serializes user and carDealers, so their classes must be
     * Serializable for that to succeed.
     */
    private UserBean user;
    private List<CarDealerBean> carDealers; // 门店

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCommissionRatio() {
        return commissionRatio;
    }

    public void setCommissionRatio(int commissionRatio) {
        this.commissionRatio = commissionRatio;
    }

    public double getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(double totalBalance) {
        this.totalBalance = totalBalance;
    }

    public double getWithdrawableBalance() {
        return withdrawableBalance;
    }

    public void setWithdrawableBalance(double withdrawableBalance) {
        this.withdrawableBalance = withdrawableBalance;
    }

    public double getPerformance() {
        return performance;
    }

    public void setPerformance(double performance) {
        this.performance = performance;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<CarDealerBean> getCarDealers() {
        return carDealers;
    }

    public void setCarDealers(List<CarDealerBean> carDealers) {
        this.carDealers = carDealers;
    }
}

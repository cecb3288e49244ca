/*
 * Pairs an integer id with a list of InsurancePriceBean entries; the setter stores the caller's
 * list itself, so later changes to that list show through the getter.
 */
package com.android.jingyun.insurance.bean;

import java.util.List;

public class RequestIdPriceBean {
    private int id;
    private List<InsurancePriceBean> insurancePriceList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<InsurancePriceBean> getInsurancePriceList() {
        return insurancePriceList;
    }

    public void setInsurancePriceList(List<InsurancePriceBean> insurancePriceList) {
        this.insurancePriceList = insurancePriceList;
    }
}

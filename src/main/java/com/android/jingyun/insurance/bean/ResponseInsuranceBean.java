/*
 * Describes an insurance product: id, name, type code, insured amount, company, price list and a
 * selection flag. It is Serializable because InsuranceBean and InsurancePriceBean hold it. Each
 * entry in its price list is an InsurancePriceBean, which can point back to this bean.
 */
package com.android.jingyun.insurance.bean;

import java.io.Serializable;
import java.util.List;

public class ResponseInsuranceBean implements Serializable {
    private int id; // 保险ID
    private String name; // 保险名称
    private int type; // 保险类型：0 商业险，1 交强险，2 盗抢险，3 意外险
    /**
     * A single amount, while InsurancePriceBean carries three numbered insured amounts.
     */
    private double insuredAmount; // 保额
    private CompanyBean company; // 保险公司
    /**
     * Null until set, so check it before iterating.
     */
    private List<InsurancePriceBean> insurancePriceList; // 价格列表
    /**
     * Defaults to false. Only setCheck changes it.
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getInsuredAmount() {
        return insuredAmount;
    }

    public void setInsuredAmount(double insuredAmount) {
        this.insuredAmount = insuredAmount;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public List<InsurancePriceBean> getInsurancePriceList() {
        return insurancePriceList;
    }

    public void setInsurancePriceList(List<InsurancePriceBean> insurancePriceList) {
        this.insurancePriceList = insurancePriceList;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

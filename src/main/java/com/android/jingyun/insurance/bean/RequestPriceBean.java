/*
 * Groups four IdBean lists with an id and a JSON string field. The lists split two ways: necessary
 * versus selectable, and insurance price versus MService. All fields are plain references with
 * getters and setters; no list is copied, merged or checked for duplicates.
 */
package com.android.jingyun.insurance.bean;

import java.util.List;

public class RequestPriceBean {
    private int id;
    /**
     * Each setter stores the caller's list itself, so later changes to that list show through the
     * getter; an unset list is null, not empty.
     */
    private List<IdBean> necessaryLinkInsurancePriceList;
    private List<IdBean> necessaryLinkMServiceList;
    private List<IdBean> selectableLinkInsurancePriceList;
    private List<IdBean> selectableLinkMServiceList;
    /**
     * Kept as raw text; nothing here parses it, and whatever is set is returned unchanged.
     */
    private String trInsurancePriceJson;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<IdBean> getNecessaryLinkInsurancePriceList() {
        return necessaryLinkInsurancePriceList;
    }

    public void setNecessaryLinkInsurancePriceList(List<IdBean> necessaryLinkInsurancePriceList) {
        this.necessaryLinkInsurancePriceList = necessaryLinkInsurancePriceList;
    }

    public List<IdBean> getNecessaryLinkMServiceList() {
        return necessaryLinkMServiceList;
    }

    public void setNecessaryLinkMServiceList(List<IdBean> necessaryLinkMServiceList) {
        this.necessaryLinkMServiceList = necessaryLinkMServiceList;
    }

    public List<IdBean> getSelectableLinkInsurancePriceList() {
        return selectableLinkInsurancePriceList;
    }

    public void setSelectableLinkInsurancePriceList(List<IdBean> selectableLinkInsurancePriceList) {
        this.selectableLinkInsurancePriceList = selectableLinkInsurancePriceList;
    }

    public List<IdBean> getSelectableLinkMServiceList() {
        return selectableLinkMServiceList;
    }

    public void setSelectableLinkMServiceList(List<IdBean> selectableLinkMServiceList) {
        this.selectableLinkMServiceList = selectableLinkMServiceList;
    }

    public String getTrInsurancePriceJson() {
        return trInsurancePriceJson;
    }

    public void setTrInsurancePriceJson(String trInsurancePriceJson) {
        this.trInsurancePriceJson = trInsurancePriceJson;
    }
}

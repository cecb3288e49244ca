/*
 * Describes one regional price entry for an insurance product. It holds three price tiers with
 * matching add-on prices, a monthly tax, three insured amounts, a car-price cap, and a JSON string
 * of term prices. It links back to its insurance and to required and optional linked prices and
 * services. The linked prices are themselves InsurancePriceBean, so the structure can nest to any
 * depth. As IPickerViewData it can be a row in a picker, labelled by its first insured amount.
 */
package com.android.jingyun.insurance.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class InsurancePriceBean implements Serializable, IPickerViewData {
    private int id;
    private String province; // 省
    /**
     * The three numbered price fields line up with the three add-on prices and three insured
     * amounts. A caller picks one index and reads the same index from each group.
     */
    private double price1; // 价格（排量档 1）
    private double price2; // 价格（排量档 2）
    private double price3; // 价格（排量档 3）
    private double secondPrice1; // 附加价格（排量档 1）
    private double secondPrice2; // 附加价格（排量档 2）
    private double secondPrice3; // 附加价格（排量档 3）
    /**
     * Only one tax field exists, with no per-tier variants.
     */
    private double tax1; // 车船税（每月）
    private double insuredAmount1; // 保额 1
    private double insuredAmount2; // 保额 2
    private double insuredAmount3; // 保额 3
    /**
     * Stays at 0.0 when not sent.
     */
    private double carPrice; // 车价上限（盗抢险）
    /**
     * A raw JSON string. Callers must parse it themselves, since no parsed form is kept here.
     */
    private String trInsurancePriceJson; // 盗抢险期限价格 JSON 数组（TrInsurancePriceBean）
    /**
     * ResponseInsuranceBean.insurancePriceList holds InsurancePriceBean entries. When both sides
     * are filled, the two beans refer to each other in a cycle.
     */
    private ResponseInsuranceBean insurance; // 所属保险
    /**
     * All four link lists start as null and stay null until set, so callers must check before
     * iterating.
     */
    private List<InsurancePriceBean> necessaryLinkInsurancePriceList; // 必选关联保险
    private List<InsurancePriceBean> selectableLinkInsurancePriceList; // 可选关联保险
    private List<ServiceBean> necessaryLinkMServiceList; // 必选服务
    private List<ServiceBean> selectableLinkMServiceList; // 可选服务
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public double getPrice1() {
        return price1;
    }

    public void setPrice1(double price1) {
        this.price1 = price1;
    }

    public double getPrice2() {
        return price2;
    }

    public void setPrice2(double price2) {
        this.price2 = price2;
    }

    public double getPrice3() {
        return price3;
    }

    public void setPrice3(double price3) {
        this.price3 = price3;
    }

    public double getSecondPrice1() {
        return secondPrice1;
    }

    public void setSecondPrice1(double secondPrice1) {
        this.secondPrice1 = secondPrice1;
    }

    public double getSecondPrice2() {
        return secondPrice2;
    }

    public void setSecondPrice2(double secondPrice2) {
        this.secondPrice2 = secondPrice2;
    }

    public double getSecondPrice3() {
        return secondPrice3;
    }

    public void setSecondPrice3(double secondPrice3) {
        this.secondPrice3 = secondPrice3;
    }

    public double getTax1() {
        return tax1;
    }

    public void setTax1(double tax1) {
        this.tax1 = tax1;
    }

    public double getInsuredAmount1() {
        return insuredAmount1;
    }

    public void setInsuredAmount1(double insuredAmount1) {
        this.insuredAmount1 = insuredAmount1;
    }

    public double getInsuredAmount2() {
        return insuredAmount2;
    }

    public void setInsuredAmount2(double insuredAmount2) {
        this.insuredAmount2 = insuredAmount2;
    }

    public double getInsuredAmount3() {
        return insuredAmount3;
    }

    public void setInsuredAmount3(double insuredAmount3) {
        this.insuredAmount3 = insuredAmount3;
    }

    public double getCarPrice() {
        return carPrice;
    }

    public void setCarPrice(double carPrice) {
        this.carPrice = carPrice;
    }

    public String getTrInsurancePriceJson() {
        return trInsurancePriceJson;
    }

    public void setTrInsurancePriceJson(String trInsurancePriceJson) {
        this.trInsurancePriceJson = trInsurancePriceJson;
    }

    public ResponseInsuranceBean getInsurance() {
        return insurance;
    }

    public void setInsurance(ResponseInsuranceBean insurance) {
        this.insurance = insurance;
    }

    public List<InsurancePriceBean> getNecessaryLinkInsurancePriceList() {
        return necessaryLinkInsurancePriceList;
    }

    public void setNecessaryLinkInsurancePriceList(List<InsurancePriceBean> necessaryLinkInsurancePriceList) {
        this.necessaryLinkInsurancePriceList = necessaryLinkInsurancePriceList;
    }

    public List<InsurancePriceBean> getSelectableLinkInsurancePriceList() {
        return selectableLinkInsurancePriceList;
    }

    public void setSelectableLinkInsurancePriceList(List<InsurancePriceBean> selectableLinkInsurancePriceList) {
        this.selectableLinkInsurancePriceList = selectableLinkInsurancePriceList;
    }

    public List<ServiceBean> getNecessaryLinkMServiceList() {
        return necessaryLinkMServiceList;
    }

    public void setNecessaryLinkMServiceList(List<ServiceBean> necessaryLinkMServiceList) {
        this.necessaryLinkMServiceList = necessaryLinkMServiceList;
    }

    public List<ServiceBean> getSelectableLinkMServiceList() {
        return selectableLinkMServiceList;
    }

    public void setSelectableLinkMServiceList(List<ServiceBean> selectableLinkMServiceList) {
        this.selectableLinkMServiceList = selectableLinkMServiceList;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * The picker library calls this to get each row's label. It formats insuredAmount1 to two
     * decimals using the default locale. For example, 50000.0 becomes "50000.00", or "50000,00" in
     * a locale that uses a comma as its decimal separator. The price and add-on fields play no
     * part in the label.
     */
    @Override
    public String getPickerViewText() {
        return String.format(Locale.getDefault(), "%.2f", insuredAmount1);
    }
}

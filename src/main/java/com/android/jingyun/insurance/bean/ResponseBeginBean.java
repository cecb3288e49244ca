/*
 * Holds four start dates, one per insurance type code. The digit at the end of each field name is
 * the type code, so an order of type 2 reads beginTime2. InsuranceBean's begin-time map uses the
 * same names as keys.
 */
package com.android.jingyun.insurance.bean;

public class ResponseBeginBean {
    private String beginTime0; // 商业险起保日期 yyyy-MM-dd
    /**
     * The dates after the first are strings too and stay null when not sent.
     */
    private String beginTime1; // 交强险起保日期
    private String beginTime2; // 盗抢险起保日期
    private String beginTime3; // 意外险起保日期

    public String getBeginTime0() {
        return beginTime0;
    }

    public void setBeginTime0(String beginTime0) {
        this.beginTime0 = beginTime0;
    }

    public String getBeginTime1() {
        return beginTime1;
    }

    public void setBeginTime1(String beginTime1) {
        this.beginTime1 = beginTime1;
    }

    public String getBeginTime2() {
        return beginTime2;
    }

    public void setBeginTime2(String beginTime2) {
        this.beginTime2 = beginTime2;
    }

    public String getBeginTime3() {
        return beginTime3;
    }

    public void setBeginTime3(String beginTime3) {
        this.beginTime3 = beginTime3;
    }
}

/*
 * Holds one String per image slot: insured person and owner ID cards (front and back), the two
 * driving license shots, the invoice, the approval certificate and gps, plus the onOwner flag.
 * Values are stored and returned exactly as set; nothing here checks, converts or validates them.
 * It implements Serializable, so a whole instance can be written with Java serialization, for
 * example into a Bundle. Fields left unset stay null, which toString prints as the word null.
 */
package com.android.jingyun.insurance.bean;

import java.io.Serializable;

public class RequestImageBean implements Serializable {
    private String insuredPersonIDCardFront; // 被保险人身份证正面
    private String insuredPersonIDCardBack; // 	被保险人身份证反面
    private String ownerIDCardFront; // 车主身份证正面
    private String ownerIDCardBack; // 	车主身份证反面
    private String drivingLicenseOrigin; // 	行驶证原件拍照

    /**
     * Boolean getter named with get rather than is; it reads onOwner, which is declared further
     * down with the other fields.
     */
    public boolean getOnOwner() {
        return onOwner;
    }

    public void setOnOwner(boolean onOwner) {
        this.onOwner = onOwner;
    }

    private String drivingLicenseCopy; // 行驶证副本拍照
    private String invoice; // 	车主发票
    private String approvalCertificate; // 批复证件
    private String gps; // gps
    /**
     * Defaults to true, so a new instance reports onOwner as true until setOnOwner(false) is
     * called.
     */
    private boolean onOwner = true;

    public String getInsuredPersonIDCardFront() {
        return insuredPersonIDCardFront;
    }

    public void setInsuredPersonIDCardFront(String insuredPersonIDCardFront) {
        this.insuredPersonIDCardFront = insuredPersonIDCardFront;
    }

    public String getInsuredPersonIDCardBack() {
        return insuredPersonIDCardBack;
    }

    public void setInsuredPersonIDCardBack(String insuredPersonIDCardBack) {
        this.insuredPersonIDCardBack = insuredPersonIDCardBack;
    }

    public String getOwnerIDCardFront() {
        return ownerIDCardFront;
    }

    public void setOwnerIDCardFront(String ownerIDCardFront) {
        this.ownerIDCardFront = ownerIDCardFront;
    }

    public String getOwnerIDCardBack() {
        return ownerIDCardBack;
    }

    public void setOwnerIDCardBack(String ownerIDCardBack) {
        this.ownerIDCardBack = ownerIDCardBack;
    }

    public String getDrivingLicenseOrigin() {
        return drivingLicenseOrigin;
    }

    public void setDrivingLicenseOrigin(String drivingLicenseOrigin) {
        this.drivingLicenseOrigin = drivingLicenseOrigin;
    }

    public String getDrivingLicenseCopy() {
        return drivingLicenseCopy;
    }

    public void setDrivingLicenseCopy(String drivingLicenseCopy) {
        this.drivingLicenseCopy = drivingLicenseCopy;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getApprovalCertificate() {
        return approvalCertificate;
    }

    public void setApprovalCertificate(String approvalCertificate) {
        this.approvalCertificate = approvalCertificate;
    }

    public String getGps() {
        return gps;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    @Override
    public String toString() {
        // Lists onOwner first even though it is declared last, wraps every value in single quotes,
        // and prints unset fields as null, e.g. insuredPersonIDCardFront='null'.
        return "RequestImageBean{" +
                "onOwner='" + onOwner + '\'' +
                ", insuredPersonIDCardFront='" + insuredPersonIDCardFront + '\'' +
                ", insuredPersonIDCardBack='" + insuredPersonIDCardBack + '\'' +
                ", ownerIDCardFront='" + ownerIDCardFront + '\'' +
                ", ownerIDCardBack='" + ownerIDCardBack + '\'' +
                ", drivingLicenseOrigin='" + drivingLicenseOrigin + '\'' +
                ", drivingLicenseCopy='" + drivingLicenseCopy + '\'' +
                ", invoice='" + invoice + '\'' +
                ", approvalCertificate='" + approvalCertificate + '\'' +
                ", gps='" + gps + '\'' +
                '}';
    }
}

/*
 * Describes one instalment plan on a card, covering type, start date, original amount, total and
 * remaining instalment counts, the current instalment and fee, the amount repaid, and the
 * principal left. Every value is a String, and no method computes or cross-checks them.
 */
package com.selverix.model.Json.creditcard;

import java.io.Serializable;

/**
 * 每月分期信息
 */
public class BillPerMon implements Serializable {
    /**
     * {
     * "cardNo": "-100",
     * "instalmentType": "001",
     * "instalmentDate": "20151222",
     * "instalmentBal": "2000",
     * "instalmentCount": "12",
     * "residualnstalmentCount": "12",
     * "curInstalmentAmt": "167",
     * "curInstalmentFeeAmt": "20.00",
     * "curRepaymentAmt": "0.00",
     * "residualPrincipal": "2000.00"
     * }
     */
    private String cardNo;
    /**
     * Keep instalmentType as text, because the example value 001 has leading zeros that
     * Integer.parseInt would drop, turning it into 1.
     */
    private String instalmentType;
    /**
     * Eight-digit year-month-day text, such as 20151222, which compares correctly as a string
     * against other dates in the same form.
     */
    private String instalmentDate;
    private String instalmentBal;
    private String instalmentCount;
    /**
     * This name matches the key in the class comment's example letter for letter, so keep the two
     * identical if values are mapped by field name.
     */
    private String residualnstalmentCount;
    /**
     * In the example, instalmentBal 2000 divided by instalmentCount 12 is about 166.67, close to
     * the 167 given here; nothing in this class computes or enforces that relation.
     */
    private String curInstalmentAmt;
    private String curInstalmentFeeAmt;
    private String curRepaymentAmt;
    /**
     * In the example, residualPrincipal 2000.00 equals instalmentBal 2000 while
     * residualnstalmentCount still equals instalmentCount at 12, meaning no instalment has been
     * repaid yet.
     */
    private String residualPrincipal;

    @Override
    public String toString() {
        // All ten fields print quoted, in declaration order.
        return "BillPerMon{" +
                "cardNo='" + cardNo + '\'' +
                ", instalmentType='" + instalmentType + '\'' +
                ", instalmentDate='" + instalmentDate + '\'' +
                ", instalmentBal='" + instalmentBal + '\'' +
                ", instalmentCount='" + instalmentCount + '\'' +
                ", residualnstalmentCount='" + residualnstalmentCount + '\'' +
                ", curInstalmentAmt='" + curInstalmentAmt + '\'' +
                ", curInstalmentFeeAmt='" + curInstalmentFeeAmt + '\'' +
                ", curRepaymentAmt='" + curRepaymentAmt + '\'' +
                ", residualPrincipal='" + residualPrincipal + '\'' +
                '}';
    }

    /**
     * cardNo in the examples is not a plain card number, so treat it as opaque text and do not
     * parse it.
     */
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getInstalmentType() {
        return instalmentType;
    }

    public void setInstalmentType(String instalmentType) {
        this.instalmentType = instalmentType;
    }

    public String getInstalmentDate() {
        return instalmentDate;
    }

    public void setInstalmentDate(String instalmentDate) {
        this.instalmentDate = instalmentDate;
    }

    public String getInstalmentBal() {
        return instalmentBal;
    }

    public void setInstalmentBal(String instalmentBal) {
        this.instalmentBal = instalmentBal;
    }

    public String getInstalmentCount() {
        return instalmentCount;
    }

    public void setInstalmentCount(String instalmentCount) {
        this.instalmentCount = instalmentCount;
    }

    public String getResidualnstalmentCount() {
        return residualnstalmentCount;
    }

    public void setResidualnstalmentCount(String residualnstalmentCount) {
        this.residualnstalmentCount = residualnstalmentCount;
    }

    public String getCurInstalmentAmt() {
        return curInstalmentAmt;
    }

    public void setCurInstalmentAmt(String curInstalmentAmt) {
        this.curInstalmentAmt = curInstalmentAmt;
    }

    public String getCurInstalmentFeeAmt() {
        return curInstalmentFeeAmt;
    }

    public void setCurInstalmentFeeAmt(String curInstalmentFeeAmt) {
        this.curInstalmentFeeAmt = curInstalmentFeeAmt;
    }

    public String getCurRepaymentAmt() {
        return curRepaymentAmt;
    }

    public void setCurRepaymentAmt(String curRepaymentAmt) {
        this.curRepaymentAmt = curRepaymentAmt;
    }

    public String getResidualPrincipal() {
        return residualPrincipal;
    }

    public void setResidualPrincipal(String residualPrincipal) {
        this.residualPrincipal = residualPrincipal;
    }
}

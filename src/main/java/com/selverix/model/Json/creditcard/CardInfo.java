/*
 * Statement header for a card, with the same nine month, date, ledger, payment and limit fields as
 * BillObject but without its lists or previous-period fields. Every value is a String, and
 * toString prints all nine.
 */
package com.selverix.model.Json.creditcard;

import java.io.Serializable;

public class CardInfo implements Serializable {
    /**
     * Six digits, such as 201612, while the three dates below have eight.
     */
    private String statementMonth;
    private String statementStartDate;
    private String statementEndDate;

    /**
     * The due date can fall in the next year: in the example, 20170112 comes after the end date
     * 20161223, and text comparison still orders them correctly because the year comes first.
     */
    private String paymentDueDate;
    /**
     * Splitting the example 3600.00|0|4010.10|0|410.10|2|0|0 on an escaped pipe gives eight parts;
     * index 4 is 410.10, the same as the first part of curPaymentBal in that example.
     */
    private String generalLedgerInfo;
    private String curPaymentBal;
    /**
     * In the example, the first part of minPaymentBal, 205.05, is half of curPaymentBal's 410.10;
     * no code here derives or checks this.
     */
    private String minPaymentBal;
    /**
     * In the example, withdrawalLimit 27000 is 30 percent of creditLimit 90000, but the two are
     * independent strings and nothing relates them.
     */
    private String creditLimit;
    private String withdrawalLimit;


  /*  {
        "statementMonth":"201612",
            "statementStartDate":"20161124",
            "statementEndDate":"20161223",
            "paymentDueDate":"20170112",
            "generalLedgerInfo":"3600.00|0|4010.10|0|410.10|2|0|0",
            "curPaymentBal":"410.10|0",
            "minPaymentBal":"205.05|0",
            "creditLimit":"90000",
            "withdrawalLimit":"27000"
    }*/

    public String getStatementMonth() {
        return statementMonth;
    }

    public void setStatementMonth(String statementMonth) {
        this.statementMonth = statementMonth;
    }

    public String getStatementStartDate() {
        return statementStartDate;
    }

    public void setStatementStartDate(String statementStartDate) {
        this.statementStartDate = statementStartDate;
    }

    public String getStatementEndDate() {
        return statementEndDate;
    }

    public void setStatementEndDate(String statementEndDate) {
        this.statementEndDate = statementEndDate;
    }

    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    public void setPaymentDueDate(String paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public String getGeneralLedgerInfo() {
        return generalLedgerInfo;
    }

    public void setGeneralLedgerInfo(String generalLedgerInfo) {
        this.generalLedgerInfo = generalLedgerInfo;
    }

    public String getCurPaymentBal() {
        return curPaymentBal;
    }

    public void setCurPaymentBal(String curPaymentBal) {
        this.curPaymentBal = curPaymentBal;
    }

    public String getMinPaymentBal() {
        return minPaymentBal;
    }

    public void setMinPaymentBal(String minPaymentBal) {
        this.minPaymentBal = minPaymentBal;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public String getWithdrawalLimit() {
        return withdrawalLimit;
    }

    public void setWithdrawalLimit(String withdrawalLimit) {
        this.withdrawalLimit = withdrawalLimit;
    }

    @Override
    public String toString() {
        // Every value is quoted, so pipe-joined fields appear in the output unchanged, for example
        // curPaymentBal='410.10|0'.
        return "CardInfo{" +
                "statementMonth='" + statementMonth + '\'' +
                ", statementStartDate='" + statementStartDate + '\'' +
                ", statementEndDate='" + statementEndDate + '\'' +
                ", paymentDueDate='" + paymentDueDate + '\'' +
                ", generalLedgerInfo='" + generalLedgerInfo + '\'' +
                ", curPaymentBal='" + curPaymentBal + '\'' +
                ", minPaymentBal='" + minPaymentBal + '\'' +
                ", creditLimit='" + creditLimit + '\'' +
                ", withdrawalLimit='" + withdrawalLimit + '\'' +
                '}';
    }
}

/*
 * Carries four card totals as unparsed strings: the current and minimum payment balances, the
 * credit limit and the withdrawal limit. It has plain getters, setters and a toString. Nothing in
 * this class refers to the other card types, and no check ties the minimum balance to the current
 * one.
 */
package com.selverix.model.Json.creditcard;

import java.io.Serializable;

public class TotalInfo implements Serializable {
    /**
     * Stored as given, so a value such as 1200.50 keeps its exact text; any arithmetic needs
     * parsing by the caller.
     */
    private String curPaymentBal;
    private String minPaymentBal;
    private String creditLimit;
    private String withdrawalLimit;

    @Override
    public String toString() {
        return "TotalInfo{" +
                "curPaymentBal='" + curPaymentBal + '\'' +
                ", minPaymentBal='" + minPaymentBal + '\'' +
                ", creditLimit='" + creditLimit + '\'' +
                ", withdrawalLimit='" + withdrawalLimit + '\'' +
                '}';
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
}

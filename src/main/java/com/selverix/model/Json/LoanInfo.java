/*
 * Mutable bean of loan account details whose eight fields, amounts and dates alike, are kept as
 * Strings exactly as received; nothing here parses, validates or formats them, and every field is
 * null until set.
 */
package com.selverix.model.Json;

import java.io.Serializable;

public class LoanInfo implements Serializable {

    private String loadAccNo;
    /**
     * loadLimit, loadAll and loadBal are text, so arithmetic or comparison needs parsing first,
     * and new BigDecimal throws NumberFormatException on empty or non-numeric input.
     */
    private String loadLimit;
    private String loadAll;
    private String loadBal;
    private String paymentMethod;
    /**
     * No date format is enforced on lastPaymentDate or openDate, so ordering them as text is only
     * correct when every value uses the same fixed-width pattern.
     */
    private String lastPaymentDate;
    private String loadStatus;
    private String openDate;

    public String getLoadAccNo() {
        return loadAccNo;
    }

    public void setLoadAccNo(String loadAccNo) {
        this.loadAccNo = loadAccNo;
    }

    public String getLoadLimit() {
        return loadLimit;
    }

    public void setLoadLimit(String loadLimit) {
        this.loadLimit = loadLimit;
    }

    public String getLoadAll() {
        return loadAll;
    }

    public void setLoadAll(String loadAll) {
        this.loadAll = loadAll;
    }

    public String getLoadBal() {
        return loadBal;
    }

    public void setLoadBal(String loadBal) {
        this.loadBal = loadBal;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getLastPaymentDate() {
        return lastPaymentDate;
    }

    public void setLastPaymentDate(String lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    public String getLoadStatus() {
        return loadStatus;
    }

    public void setLoadStatus(String loadStatus) {
        this.loadStatus = loadStatus;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }
}

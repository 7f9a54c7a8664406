/*
 * Stores one card's identity, its limits and its bills as plain fields, set through setters and
 * printed in full by toString. Nothing is checked or converted, so every field starts null and
 * holds exactly the string it was given.
 */
package com.selverix.model.Json.creditcard;

import java.io.Serializable;
import java.util.List;

public class OldCard implements Serializable {
    private String cardNo;
    private String realName;
    private String currency;
    /**
     * The limits are text, not numbers, so callers that compare or add them must parse them first
     * and handle null or blank values themselves.
     */
    private String creditLimit;
    private String withdrawalLimit;
    private String bankCode;
    /**
     * The only list field. toString prints it through each BillObject's own toString, or as the
     * word null when it was never set.
     */
    private List<BillObject> bills;

    public List<BillObject> getBills() {
        return bills;
    }

    public void setBills(List<BillObject> bills) {
        this.bills = bills;
    }

    @Override
    public String toString() {
        return "OldCard{" +
                "cardNo='" + cardNo + '\'' +
                ", realName='" + realName + '\'' +
                ", currency='" + currency + '\'' +
                ", creditLimit='" + creditLimit + '\'' +
                ", withdrawalLimit='" + withdrawalLimit + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", bills=" + bills +
                '}';
    }



    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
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

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}

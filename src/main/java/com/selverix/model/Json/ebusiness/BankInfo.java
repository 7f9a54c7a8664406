/*
 * Describes one linked bank card as four strings: name, card number, card type and phone, with
 * getters and setters only. It has no toString, so inside JD's output each entry prints as a class
 * name and hash code.
 */
package com.selverix.model.Json.ebusiness;

public class BankInfo {
    /**
     * name :
     * bankCardID :
     * cardType : 储蓄卡
     * tel :
     */

    private String name;
    private String bankCardID;
    private String cardType;
    private String tel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBankCardID() {
        return bankCardID;
    }

    public void setBankCardID(String bankCardID) {
        this.bankCardID = bankCardID;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}

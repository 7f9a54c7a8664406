/*
 * One card transaction line, holding trade and posting dates, card number, trade amount, currency
 * code, posted amount and a summary text, all kept as Strings with plain accessors.
 */
package com.selverix.model.Json.creditcard;

import java.io.Serializable;

public class CardDetail implements Serializable {

    /*
    * {
                "cardNo": "-100",
                "trdDate": "20160208",
                "accDate": "20160224",
                "amt": "23",
                "currency": "1",
                "accAmt": "1000",
                "summary": "滚存利息"
            }
    * */
    /*交易日期*/
    private String trdDate;
    /*记帐日期*/
    private String accDate;
    /*卡号*/
    private String cardNo;
    /*交易金额*/
    private String amt;
    /*账户币种 1: cny 2:usd 3: eur 4: gbp 5: jpy 6: hkd 9: others*/
    private String currency;
    /*记帐金额*/
    private String accAmt;

    /*摘要*/
    private String summary;

    @Override
    public String toString() {
        return "CardDetail{" +
                "trdDate='" + trdDate + '\'' +
                ", accDate='" + accDate + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", amt='" + amt + '\'' +
                ", currency='" + currency + '\'' +
                ", accAmt='" + accAmt + '\'' +
                ", summary='" + summary + '\'' +
                '}';
    }

    /**
     * Both dates are eight-digit year-month-day text; in the example, accDate 20160224 falls after
     * trdDate 20160208, and the two compare correctly as strings.
     */
    public String getTrdDate() {
        return trdDate;
    }

    public void setTrdDate(String trdDate) {
        this.trdDate = trdDate;
    }

    public String getAccDate() {
        return accDate;
    }

    public void setAccDate(String accDate) {
        this.accDate = accDate;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * amt and accAmt are separate values; in the example, amt is 23 and accAmt is 1000 on the same
     * line, so do not treat one as a copy of the other.
     */
    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    /**
     * currency is a short code string such as 1; compare it with equals, because nothing here maps
     * it to a currency.
     */
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAccAmt() {
        return accAmt;
    }

    public void setAccAmt(String accAmt) {
        this.accAmt = accAmt;
    }

    /**
     * Free text, which in the examples describes interest entries.
     */
    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}

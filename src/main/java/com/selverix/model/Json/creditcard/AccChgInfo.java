/*
 * One account-change entry on a credit card statement, holding the card number plus statement,
 * payment, debit, adjustment and interest figures as Strings. In the BillObject example, values
 * have two parts joined by a pipe, such as 8000.00|0.00, so a field does not always parse as a
 * single number.
 */
package com.selverix.model.Json.creditcard;

import java.io.Serializable;

public class AccChgInfo implements Serializable {

    /**
     * cardNo         卡号
     * curStatementBal    本期账单金额
     * curDebitsBal   本期账户借方笔数
     * preStatementBal    上期账单金额
     * prePaymentBal  上期还款金额
     * , curAdjustmentBal    本期调整金额
     */

    private String cardNo;
    /**
     * To read the parts, split on an escaped pipe, because split("|") treats the bar as an empty
     * regex alternation and breaks the text into single characters.
     */
    private String curStatementBal;
    /**
     * Despite its Bal suffix, the class comment describes this as a count of debit entries, and
     * the example value 3|0 holds only whole numbers.
     */
    private String curDebitsBal;
    private String preStatementBal;
    private String prePaymentBal;
    private String curAdjustmentBal;
    /**
     * cycleInterest is absent from the class comment and from the BillObject example, so it stays
     * null when a response does not carry it.
     */
    private String cycleInterest;


    @Override
    public String toString() {
        // Prints all seven fields quoted, including cycleInterest.
        return "AccChgInfo{" +
                "cardNo='" + cardNo + '\'' +
                ", curStatementBal='" + curStatementBal + '\'' +
                ", curDebitsBal='" + curDebitsBal + '\'' +
                ", preStatementBal='" + preStatementBal + '\'' +
                ", prePaymentBal='" + prePaymentBal + '\'' +
                ", curAdjustmentBal='" + curAdjustmentBal + '\'' +
                ", cycleInterest='" + cycleInterest + '\'' +
                '}';
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCurStatementBal() {
        return curStatementBal;
    }

    public void setCurStatementBal(String curStatementBal) {
        this.curStatementBal = curStatementBal;
    }

    public String getCurDebitsBal() {
        return curDebitsBal;
    }

    public void setCurDebitsBal(String curDebitsBal) {
        this.curDebitsBal = curDebitsBal;
    }

    public String getPreStatementBal() {
        return preStatementBal;
    }

    public void setPreStatementBal(String preStatementBal) {
        this.preStatementBal = preStatementBal;
    }

    public String getPrePaymentBal() {
        return prePaymentBal;
    }

    public void setPrePaymentBal(String prePaymentBal) {
        this.prePaymentBal = prePaymentBal;
    }

    public String getCurAdjustmentBal() {
        return curAdjustmentBal;
    }

    public void setCurAdjustmentBal(String curAdjustmentBal) {
        this.curAdjustmentBal = curAdjustmentBal;
    }

    public String getCycleInterest() {
        return cycleInterest;
    }

    public void setCycleInterest(String cycleInterest) {
        this.cycleInterest = cycleInterest;
    }
}

/*
 * Models one credit card statement: its month, period and due dates, an eight-part ledger string,
 * payment amounts, limits, and three lists of account changes, transaction details and
 * instalments. Most values are text that can hold several pipe-joined parts. Three previous-period
 * and debit fields are declared after their accessors and are left out of toString.
 */
package com.selverix.model.Json.creditcard;

import java.io.Serializable;
import java.util.List;

public class BillObject implements Serializable {

  /*  "bill": {
        "statementMonth": "201603",
                "statementStartDate": "20160307",
                "statementEndDate": "20160406",
                "paymentDueDate": "20160425",
                "generalLedgerInfo": "0|0|0|0|0|0|0|0",
                "curPaymentBal": "0|0",
                "minPaymentBal": "0|0",
                "creditLimit": "70000",
                "withdrawalLimit": "70000",
                "accountChangeInfos": null,
                "details": null,
                "installments": null
    }*/
    //账单年月
    private String statementMonth;
    //账单起始日
    private String statementStartDate;
    //账单截止日
    private String statementEndDate;
    //还款到期日
    private String paymentDueDate;

    /*账户综合信息:
    上期账单金额|上期还款金额|本期账户借方金额|本期账户贷方金额|本期账单金额|本期账户借方笔数|本期账户贷方笔数|本期调调整金额
    例如:20062.40|0.00|34525.80|15738.00|54788.20|26|13|8.00*/
    private String generalLedgerInfo;

    //本期应还款金额
    private String curPaymentBal;
    //本期最低还款金额
    private String minPaymentBal;

    //信用额度
    private String creditLimit;
    //取现额度
    private String withdrawalLimit;

    /*
    * "accountChangeInfos": [
            {
                "cardNo": "-100|-1",
                "curStatementBal": "8000.00|0.00",
                "curDebitsBal": "3|0",
                "preStatementBal": "3953.50|0.00",
                "prePaymentBal": "22780.00|0.00",
                "curAdjustmentBal": "-7180.90|0.00"
            }
        ],
    * */
    //卡账户变化信息列表
    private List<AccChgInfo> accountChangeInfos;
    /*
    * "details": [
            {
                "cardNo": "-100",
                "trdDate": "20160208",
                "accDate": "20160224",
                "amt": "23",
                "currency": "1",
                "accAmt": "1000",
                "summary": "滚存利息"
            },
            {
                "cardNo": "-100",
                "trdDate": "20160208",
                "accDate": "20160226",
                "amt": "6.9",
                "currency": "2",
                "accAmt": "8.00",
                "summary": "利息"
            }
        ],
    * */
    //明细列表
    private List<CardDetail> details;
    /*
    * "installments": [
            {
                "cardNo": "-100",
                "instalmentType": "001",
                "instalmentDate": "20151222",
                "instalmentBal": "2000",
                "instalmentCount": "12",
                "residualnstalmentCount": "12",
                "curInstalmentAmt": "167",
                "curInstalmentFeeAmt": "20.00",
                "curRepaymentAmt": "0.00",
                "residualPrincipal": "2000.00"
            }
        ]
    * */
    //每月分期信息列表
    private List<BillPerMon> installments;

    /**
     * These accessors appear before the fields they use, which are declared further down; Java
     * allows this because field order in a class body does not affect methods.
     */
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

    //上期账单金额
    private String preStatementBal;

    //上期还款金额
    private String prePaymentBal;
    /**
     * The same name exists on AccChgInfo; this copy is bill-level and, like the two fields above,
     * is not printed by toString.
     */
    private String curDebitsBal;

    public String getCurDebitsBal() {
        return curDebitsBal;
    }

    public void setCurDebitsBal(String curDebitsBal) {
        this.curDebitsBal = curDebitsBal;
    }

    /**
     * Lists print through each element's toString, and a list that is null prints as null.
     */
    @Override
    public String toString() {
        return "BillObject{" +
                "statementMonth='" + statementMonth + '\'' +
                ", statementStartDate='" + statementStartDate + '\'' +
                ", statementEndDate='" + statementEndDate + '\'' +
                ", paymentDueDate='" + paymentDueDate + '\'' +
                ", generalLedgerInfo='" + generalLedgerInfo + '\'' +
                ", curPaymentBal='" + curPaymentBal + '\'' +
                ", minPaymentBal='" + minPaymentBal + '\'' +
                ", creditLimit='" + creditLimit + '\'' +
                ", withdrawalLimit='" + withdrawalLimit + '\'' +
                ", accountChangeInfos=" + accountChangeInfos +
                ", details=" + details +
                ", installments=" + installments +
                '}';
    }

    /**
     * statementMonth has six digits, as in 201603, while the other dates have eight, so compare
     * the month with the first six characters of a date.
     */
    public String getStatementMonth() {
        return statementMonth;
    }

    public void setStatementMonth(String statementMonth) {
        this.statementMonth = statementMonth;
    }

    /**
     * Dates are fixed-width year-month-day text, so ordering them as strings is correct: 20160406
     * sorts before 20160425 because 0 is less than 2 at the first differing position.
     */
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

    /**
     * Splitting the comment's example on an escaped pipe gives eight parts: index 0 is 20062.40,
     * the previous statement amount, index 4 is 54788.20, the current statement amount, and
     * indexes 5 and 6 are the counts 26 and 13.
     */
    public String getGeneralLedgerInfo() {
        return generalLedgerInfo;
    }

    public void setGeneralLedgerInfo(String generalLedgerInfo) {
        this.generalLedgerInfo = generalLedgerInfo;
    }

    /**
     * curPaymentBal and minPaymentBal hold two pipe-joined parts, such as 0|0, so read the first
     * part explicitly instead of parsing the whole string.
     */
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

    /**
     * creditLimit and withdrawalLimit are whole-number text in the example, such as 70000, and
     * neither is checked against the other.
     */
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

    /**
     * The example shows accountChangeInfos, details and installments as null, so any of these
     * getters may return null instead of an empty list; check before iterating.
     */
    public List<AccChgInfo> getAccountChangeInfos() {
        return accountChangeInfos;
    }

    public void setAccountChangeInfos(List<AccChgInfo> accountChangeInfos) {
        this.accountChangeInfos = accountChangeInfos;
    }

    public List<CardDetail> getDetails() {
        return details;
    }

    public void setDetails(List<CardDetail> details) {
        this.details = details;
    }

    public List<BillPerMon> getInstallments() {
        return installments;
    }

    public void setInstallments(List<BillPerMon> installments) {
        this.installments = installments;
    }
}

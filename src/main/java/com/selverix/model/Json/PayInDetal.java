/*
 * Bean for one detail row of contribution records, holding month, amount, company, date, balance,
 * base deposit and business description as Strings with plain accessors and no conversion.
 */
package com.selverix.model.Json;

import java.io.Serializable;

public class PayInDetal implements Serializable {
    /**
     * Per the examples beside them, payMonth has six digits and accDate has eight, so the two
     * cannot be compared as text without trimming accDate first.
     */
    private String payMonth;//	申报年月201512
    private String amt;	//货币量
    private String corpName	;//公司名字
    private String accDate	;//	申报时间 20180101
    private String bal	;//申报告余额
    private String baseDeposit;	//基本住房公积金
    private String bizDesc;	// 业务描述

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getAccDate() {
        return accDate;
    }

    public void setAccDate(String accDate) {
        this.accDate = accDate;
    }

    public String getBal() {
        return bal;
    }

    public void setBal(String bal) {
        this.bal = bal;
    }

    public String getBaseDeposit() {
        return baseDeposit;
    }

    public void setBaseDeposit(String baseDeposit) {
        this.baseDeposit = baseDeposit;
    }

    public String getBizDesc() {
        return bizDesc;
    }

    public void setBizDesc(String bizDesc) {
        this.bizDesc = bizDesc;
    }

    /**
     * These accessors sit after the others but behave the same way: they return or replace the
     * stored reference, with null allowed.
     */
    public String getPayMonth() {
        return payMonth;
    }

    public void setPayMonth(String payMonth) {
        this.payMonth = payMonth;
    }



}

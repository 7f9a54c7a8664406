/*
 * Holds one work-injury insurance record as six text fields with getters, setters and a readable
 * dump. Every value stays a String, including the wage, the base and the month count, so nothing
 * here parses, range-checks or guards against null. Callers convert and validate the values
 * themselves. ModelCollect carries one of these as its work-injury part.
 */
package com.selverix.model.Json.ssecurity;

import java.io.Serializable;

public class EmploymentInjury implements Serializable {

    private String accDate;//工伤保险开始缴纳时间
    private String corpName;//单位名称
    /**
     * The average wage is kept as text, so any sum or comparison needs the caller to parse it
     * first.
     */
    private String amt;//月均工资
    private String baseDeposit;//缴费基数
    private String payMonth;//个人累计缴费月份
    private String bizDesc;//参保状态

    public String getAccDate() {
        return accDate;
    }

    public void setAccDate(String accDate) {
        this.accDate = accDate;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getBaseDeposit() {
        return baseDeposit;
    }

    public void setBaseDeposit(String baseDeposit) {
        this.baseDeposit = baseDeposit;
    }

    public String getPayMonth() {
        return payMonth;
    }

    public void setPayMonth(String payMonth) {
        this.payMonth = payMonth;
    }

    public String getBizDesc() {
        return bizDesc;
    }

    public void setBizDesc(String bizDesc) {
        this.bizDesc = bizDesc;
    }

    @Override
    public String toString() {
        // A null field prints as the word null inside the quotes rather than failing.
        return "EmploymentInjury{" +
                "accDate='" + accDate + '\'' +
                ", corpName='" + corpName + '\'' +
                ", amt='" + amt + '\'' +
                ", baseDeposit='" + baseDeposit + '\'' +
                ", payMonth='" + payMonth + '\'' +
                ", bizDesc='" + bizDesc + '\'' +
                '}';
    }
}

/*
 * Stores one medical insurance record: enrolment date, employer, average monthly income,
 * contribution base, cumulative months paid by the person, and a status. It has the same six
 * String fields as the pension, job-security, maternity and work-injury records, and ModelCollect
 * keeps one of each. Setters store values as given, with no checks.
 */
package com.selverix.model.Json.ssecurity;

import java.io.Serializable;

public class MedicareDetails implements Serializable {

    //加保日期
    private String accDate;

    //工作单位
    private String corpName;

    //月平均收入
    private String amt;

    //缴费基数
    private String baseDeposit;

    //个人累计缴费月份
    private String payMonth;

    //状态：参保、终止
    private String bizDesc;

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

    /**
     * The field note names enrolled and terminated as statuses, but the setter accepts any String,
     * including null.
     */
    public void setBizDesc(String bizDesc) {
        this.bizDesc = bizDesc;
    }

    @Override
    public String toString() {
        // The printed label is MedicareDetail, without the trailing s, so log searches must use
        // that text.
        return "MedicareDetail{" +
                "accDate='" + accDate + '\'' +
                ", corpName='" + corpName + '\'' +
                ", amt='" + amt + '\'' +
                ", baseDeposit='" + baseDeposit + '\'' +
                ", payMonth='" + payMonth + '\'' +
                ", bizDesc='" + bizDesc + '\'' +
                '}';
    }
}

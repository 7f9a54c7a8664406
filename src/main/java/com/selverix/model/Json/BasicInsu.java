package com.selverix.model.Json;

import java.io.Serializable;

/**
 * 公积金报告基本信息, 与 data.data 顶层的键同名. 金额和日期都按收到的文本保存.
 */
public class BasicInsu implements Serializable {

    private String name;//姓名
    private String acctNo;//公积金账号
    private String identityNo;//身份证号
    private String corpName;//单位名称
    private String openDate;//开户日期
    private String lastDepostDate;//最后缴存日期 (键名拼写如此)
    private String accStatus;//账户状态
    private String area;//所属地区
    private String bal;//账户余额
    private String monthlyDeposit;//月缴存额
    private String baseDeposit;//缴存基数

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAcctNo() {
        return acctNo;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getLastDepostDate() {
        return lastDepostDate;
    }

    public void setLastDepostDate(String lastDepostDate) {
        this.lastDepostDate = lastDepostDate;
    }

    public String getAccStatus() {
        return accStatus;
    }

    public void setAccStatus(String accStatus) {
        this.accStatus = accStatus;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBal() {
        return bal;
    }

    public void setBal(String bal) {
        this.bal = bal;
    }

    public String getMonthlyDeposit() {
        return monthlyDeposit;
    }

    public void setMonthlyDeposit(String monthlyDeposit) {
        this.monthlyDeposit = monthlyDeposit;
    }

    public String getBaseDeposit() {
        return baseDeposit;
    }

    public void setBaseDeposit(String baseDeposit) {
        this.baseDeposit = baseDeposit;
    }
}

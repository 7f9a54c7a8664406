package com.selverix.model.Json.ssecurity;

import java.io.Serializable;

/**
 * 社保报告基本信息, 与 data.data 顶层的键同名
 */
public class SSecurityBase implements Serializable {

    private String name;//姓名
    private String identityNo;//身份证号
    private String corpName;//单位名称
    private String openDate;//参保日期
    private String accStatus;//参保状态

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getAccStatus() {
        return accStatus;
    }

    public void setAccStatus(String accStatus) {
        this.accStatus = accStatus;
    }
}

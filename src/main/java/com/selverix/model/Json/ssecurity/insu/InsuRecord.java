package com.selverix.model.Json.ssecurity.insu;

import java.io.Serializable;

/**
 * 查询记录列表的一行. id 以文本传给报告页 (getStringExtra).
 */
public class InsuRecord implements Serializable {

    private String id;//记录ID
    private String realName;//姓名
    private String provinceName;//地区
    private String accountName;//账号
    private String createDateApp;//查询时间
    private String mobile;//手机号
    private String idCard;//身份证号
    private String position;//职位

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getCreateDateApp() {
        return createDateApp;
    }

    public void setCreateDateApp(String createDateApp) {
        this.createDateApp = createDateApp;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}

package com.selverix.model.Json.taobao;

import java.io.Serializable;

/**
 * 支付宝账户信息
 */
public class AlipayInfo implements Serializable {

    private String username;//用户名
    private String realName;//真实姓名
    private String identityNo;//身份证号
    private String identityStatus;//实名认证状态
    private String mobile;//手机号
    private String email;//邮箱
    private String accBal;//账户余额
    private String yuebaoBal;//余额宝余额
    private String yuebaoHisIncome;//余额宝历史收益
    private String huabeiLimit;//花呗额度
    private String huabeiAvailableLimit;//花呗可用额度

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getIdentityStatus() {
        return identityStatus;
    }

    public void setIdentityStatus(String identityStatus) {
        this.identityStatus = identityStatus;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAccBal() {
        return accBal;
    }

    public void setAccBal(String accBal) {
        this.accBal = accBal;
    }

    public String getYuebaoBal() {
        return yuebaoBal;
    }

    public void setYuebaoBal(String yuebaoBal) {
        this.yuebaoBal = yuebaoBal;
    }

    public String getYuebaoHisIncome() {
        return yuebaoHisIncome;
    }

    public void setYuebaoHisIncome(String yuebaoHisIncome) {
        this.yuebaoHisIncome = yuebaoHisIncome;
    }

    public String getHuabeiLimit() {
        return huabeiLimit;
    }

    public void setHuabeiLimit(String huabeiLimit) {
        this.huabeiLimit = huabeiLimit;
    }

    public String getHuabeiAvailableLimit() {
        return huabeiAvailableLimit;
    }

    public void setHuabeiAvailableLimit(String huabeiAvailableLimit) {
        this.huabeiAvailableLimit = huabeiAvailableLimit;
    }

    @Override
    public String toString() {
        return "AlipayInfo{" +
                "username='" + username + '\'' +
                ", realName='" + realName + '\'' +
                ", identityNo='" + identityNo + '\'' +
                ", identityStatus='" + identityStatus + '\'' +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", accBal='" + accBal + '\'' +
                ", yuebaoBal='" + yuebaoBal + '\'' +
                ", yuebaoHisIncome='" + yuebaoHisIncome + '\'' +
                ", huabeiLimit='" + huabeiLimit + '\'' +
                ", huabeiAvailableLimit='" + huabeiAvailableLimit + '\'' +
                '}';
    }
}

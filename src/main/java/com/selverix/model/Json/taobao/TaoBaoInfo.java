package com.selverix.model.Json.taobao;

import java.io.Serializable;

/**
 * 淘宝账户基本信息
 */
public class TaoBaoInfo implements Serializable {

    private String username;//用户名
    private String nickName;//昵称
    private String realName;//真实姓名
    private String gender;//性别
    private String birthday;//生日
    private String mobile;//手机号
    private String email;//邮箱
    private String identityNo;//身份证号
    private String identityStatus;//实名认证状态
    private String identityChannel;//认证渠道
    private String vipLevel;//会员等级
    private String growthValue;//成长值
    private String creditScore;//信用积分
    private String favorableRate;//好评率
    private String securityLevel;//安全等级

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public String getIdentityChannel() {
        return identityChannel;
    }

    public void setIdentityChannel(String identityChannel) {
        this.identityChannel = identityChannel;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(String growthValue) {
        this.growthValue = growthValue;
    }

    public String getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(String creditScore) {
        this.creditScore = creditScore;
    }

    public String getFavorableRate() {
        return favorableRate;
    }

    public void setFavorableRate(String favorableRate) {
        this.favorableRate = favorableRate;
    }

    public String getSecurityLevel() {
        return securityLevel;
    }

    public void setSecurityLevel(String securityLevel) {
        this.securityLevel = securityLevel;
    }

    @Override
    public String toString() {
        return "TaoBaoInfo{" +
                "username='" + username + '\'' +
                ", nickName='" + nickName + '\'' +
                ", realName='" + realName + '\'' +
                ", gender='" + gender + '\'' +
                ", birthday='" + birthday + '\'' +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", identityNo='" + identityNo + '\'' +
                ", identityStatus='" + identityStatus + '\'' +
                ", identityChannel='" + identityChannel + '\'' +
                ", vipLevel='" + vipLevel + '\'' +
                ", growthValue='" + growthValue + '\'' +
                ", creditScore='" + creditScore + '\'' +
                ", favorableRate='" + favorableRate + '\'' +
                ", securityLevel='" + securityLevel + '\'' +
                '}';
    }
}

package com.selverix.model.Json.bank;

import java.io.Serializable;

/**
 * 征信报告基本信息
 */
public class BasicInfo implements Serializable {

    private String name;//姓名
    private String cardType;//证件类型
    private String cardNo;//证件号码
    private String maritalStatus;//婚姻状况
    private String no;//报告编号
    private String sTime;//查询时间 (getsTime, 键名 sTime)
    private String time;//报告时间

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getsTime() {
        return sTime;
    }

    public void setsTime(String sTime) {
        this.sTime = sTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

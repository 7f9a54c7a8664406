package com.selverix.model.Json.momo;

import java.io.Serializable;

/**
 * MMResult.cardInfo: 用户基础信息
 */
public class CardInfo implements Serializable {

    private String name;//姓名
    private String gender;//性别
    private String vocation;//行业
    private String rank;//等级
    private String company;//公司
    private String position;//职位
    private String workProvince;//工作省份
    private String workCity;//工作城市
    private String workAddress;//工作地址
    private String no;//证件号
    private String mobile;//手机号
    private String email;//邮箱

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getVocation() {
        return vocation;
    }

    public void setVocation(String vocation) {
        this.vocation = vocation;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getWorkProvince() {
        return workProvince;
    }

    public void setWorkProvince(String workProvince) {
        this.workProvince = workProvince;
    }

    public String getWorkCity() {
        return workCity;
    }

    public void setWorkCity(String workCity) {
        this.workCity = workCity;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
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

    @Override
    public String toString() {
        return "CardInfo{" +
                "name='" + name + '\'' +
                ", gender='" + gender + '\'' +
                ", vocation='" + vocation + '\'' +
                ", rank='" + rank + '\'' +
                ", company='" + company + '\'' +
                ", position='" + position + '\'' +
                ", workProvince='" + workProvince + '\'' +
                ", workCity='" + workCity + '\'' +
                ", workAddress='" + workAddress + '\'' +
                ", no='" + no + '\'' +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}

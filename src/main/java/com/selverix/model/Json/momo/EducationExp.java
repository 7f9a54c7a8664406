package com.selverix.model.Json.momo;

import java.io.Serializable;

/**
 * MMResult.educationExps 的一项: 教育经历. endDate 和 educationDesc 按 HTML 显示.
 */
public class EducationExp implements Serializable {

    private String school;//学校
    private String major;//专业
    private String degree;//学位
    private String startDate;//开始时间
    private String endDate;//结束时间
    private String educationDesc;//教育描述

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEducationDesc() {
        return educationDesc;
    }

    public void setEducationDesc(String educationDesc) {
        this.educationDesc = educationDesc;
    }

    @Override
    public String toString() {
        return "EducationExp{" +
                "school='" + school + '\'' +
                ", major='" + major + '\'' +
                ", degree='" + degree + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", educationDesc='" + educationDesc + '\'' +
                '}';
    }
}

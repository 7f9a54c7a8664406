package com.selverix.model.Json.momo;

import java.io.Serializable;

/**
 * MMResult.workExps 的一项: 工作经历. workDesc 为 HTML.
 */
public class WorkExp implements Serializable {

    private String company;//公司
    private String position;//职位
    private String startDate;//开始时间
    private String endDate;//结束时间
    private String workDesc;//工作描述
    private String remark;//备注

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

    public String getWorkDesc() {
        return workDesc;
    }

    public void setWorkDesc(String workDesc) {
        this.workDesc = workDesc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        return "WorkExp{" +
                "company='" + company + '\'' +
                ", position='" + position + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", workDesc='" + workDesc + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}

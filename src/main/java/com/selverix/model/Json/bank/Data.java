/*
 * Top-level container tying four report sections together: basic info, credit record, public
 * record and search record. toString joins the toString output of each section.
 */
package com.selverix.model.Json.bank;

import java.io.Serializable;

/**
 * data模块下接口实体类
 *
 */
public class Data implements Serializable {
    /*
     * 基本信息
     */
    private BasicInfo basicInfo;
    /*
     * 信用记录信息
     */
    private CreditRecordVo creditRecord;
    /*
     * 公共记录信息
     */
    private PublicRecordVo publicRecord;
    /*
     * 信用查询记录信息
     */
    public SearchRecordVo searchRecord;

    public BasicInfo getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(BasicInfo basicInfo) {
        this.basicInfo = basicInfo;
    }

    public CreditRecordVo getCreditRecord() {
        return creditRecord;
    }

    public void setCreditRecord(CreditRecordVo creditRecord) {
        this.creditRecord = creditRecord;
    }

    public PublicRecordVo getPublicRecord() {
        return publicRecord;
    }

    public void setPublicRecord(PublicRecordVo publicRecord) {
        this.publicRecord = publicRecord;
    }

    /**
     * Unlike the other three fields, searchRecord is public, so code can read or replace it
     * directly without these accessors.
     */
    public SearchRecordVo getSearchRecord() {
        return searchRecord;
    }

    public void setSearchRecord(SearchRecordVo searchRecord) {
        this.searchRecord = searchRecord;
    }

    @Override
    public String toString() {
        // Each section prints through its own toString, and a null section prints as null;
        // CreditRecordVo has no override, so it shows only its class name and hash.
        return "Data{" +
                "basicInfo=" + basicInfo +
                ", creditRecord=" + creditRecord +
                ", publicRecord=" + publicRecord +
                ", searchRecord=" + searchRecord +
                '}';
    }
}

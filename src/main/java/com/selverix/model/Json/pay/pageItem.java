/*
 * Represents one row of a package consumption table: scalar strings identify the row, and two
 * lists go with it, titles and statisMap, which holds TaocangGrid pairs. TaoCanDetail keeps a list
 * of these in rows. Both lists are stored and handed back by reference, so a caller that mutates
 * them changes this row.
 */
package com.selverix.model.Json.pay;

import java.io.Serializable;
import java.util.List;

public class pageItem implements Serializable {

    private String packageSerialNo;//套餐消费记录
    private String userId;
    private String amt;
    private String consuDate;
    private String identityCardNo;
    /**
     * A separate field from identityCardNo; setting one leaves the other unchanged, so the two
     * agree only if the caller sets both.
     */
    private String identityCardNoStr;
    private String identityName;
    /**
     * Independent of TaoCanDetail's dynamicTitle; nothing checks that the two lists line up.
     */
    private List<String> titles;
    /**
     * Held as a List, so element order is kept as given and two grids with the same packageTitle
     * can both appear.
     */
    private List<TaocangGrid> statisMap;

    @Override
    public String toString() {
        // Prints all nine fields, including both identity card values. The nested lists print
        // through List and TaocangGrid toString, and an unset list shows as null without quotes.
        return "pageItem{" +
                "packageSerialNo='" + packageSerialNo + '\'' +
                ", userId='" + userId + '\'' +
                ", amt='" + amt + '\'' +
                ", consuDate='" + consuDate + '\'' +
                ", identityCardNo='" + identityCardNo + '\'' +
                ", identityCardNoStr='" + identityCardNoStr + '\'' +
                ", identityName='" + identityName + '\'' +
                ", titles=" + titles +
                ", statisMap=" + statisMap +
                '}';
    }

    public String getPackageSerialNo() {
        return packageSerialNo;
    }

    public void setPackageSerialNo(String packageSerialNo) {
        this.packageSerialNo = packageSerialNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getConsuDate() {
        return consuDate;
    }

    public void setConsuDate(String consuDate) {
        this.consuDate = consuDate;
    }

    public String getIdentityCardNo() {
        return identityCardNo;
    }

    public void setIdentityCardNo(String identityCardNo) {
        this.identityCardNo = identityCardNo;
    }

    public String getIdentityCardNoStr() {
        return identityCardNoStr;
    }

    public void setIdentityCardNoStr(String identityCardNoStr) {
        this.identityCardNoStr = identityCardNoStr;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public List<String> getTitles() {
        return titles;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    /**
     * Returns the stored list itself, which is null until setStatisMap is called.
     */
    public List<TaocangGrid> getStatisMap() {
        return statisMap;
    }

    /**
     * Keeps the caller's reference, so edits the caller makes afterwards show up through
     * getStatisMap.
     */
    public void setStatisMap(List<TaocangGrid> statisMap) {
        this.statisMap = statisMap;
    }
}

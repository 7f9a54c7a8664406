/*
 * Gathers one profile result: an id string, a card section, a base profile, and three lists for
 * work, education and friends. All of these are private and reached only through getters and
 * setters. A public no-arg constructor lets a bean-style mapper create the object before calling
 * setters. toString nests each part's own output, and lists print through their elements'
 * toString.
 */
package com.selverix.model.Json.momo;

import java.io.Serializable;
import java.util.List;

public class MMResult implements Serializable {

    /**
     * Kept as a String, so long ids and leading zeros survive without numeric overflow.
     */
    private String cid; // 陌陌ID
    private CardInfo cardInfo; // 用户基础信息展示部分
    private MomoBaseInfo baseInfo; // 更多档案
    private List<WorkExp> workExps; //工作经历
    private List<EducationExp> educationExps; //教育经历
    private List<FriendInfo> friendInfos; //好友信息

    @Override
    public String toString() {
        return "MMResult{" +
                "cid='" + cid + '\'' +
                ", cardInfo=" + cardInfo +
                ", baseInfo=" + baseInfo +
                ", workExps=" + workExps +
                ", educationExps=" + educationExps +
                ", friendInfos=" + friendInfos +
                '}';
    }

    public MMResult() {
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public MomoBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(MomoBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public List<WorkExp> getWorkExps() {
        return workExps;
    }

    /**
     * The setters store the given list reference itself, so later changes to the caller's list
     * show through here. A null list stays null and prints as null.
     */
    public void setWorkExps(List<WorkExp> workExps) {
        this.workExps = workExps;
    }

    public List<EducationExp> getEducationExps() {
        return educationExps;
    }

    public void setEducationExps(List<EducationExp> educationExps) {
        this.educationExps = educationExps;
    }

    public List<FriendInfo> getFriendInfos() {
        return friendInfos;
    }

    public void setFriendInfos(List<FriendInfo> friendInfos) {
        this.friendInfos = friendInfos;
    }
}

/*
 * Holds a profile's extra fields as twelve private strings, reached only through getters and
 * setters. It has a public no-arg constructor for mappers that create the object first. Counts
 * such as the friend number stay text, so callers must parse them before any arithmetic, and an
 * unset field stays null. toString prints every field, though not in declaration order.
 */
package com.selverix.model.Json.momo;

import java.io.Serializable;

/**
 * Serializable with no custom serialization, so all twelve strings go into the default serialized
 * form.
 */
public class MomoBaseInfo implements Serializable {
    // 好友数量
    private String freindNum;
    // 我的芝麻
    private String myZhima;
    // 生日
    private String birthday;
    // 互动
    private String myInteract;
    // 记录
    private String myFeed;
    // 文章
    private String myArticle;

    //看法
    private String myOpinion;
    //评论
    private String myComment;
    //省份
    private String htProvince;
    //城市
    private String htCity;
    //个人简介
    private String myIntroduction;
    //微博标签
    private String weiboTags;

    /**
     * Places birthday after htCity rather than third as declared, so the output order does not
     * mirror the field order.
     */
    @Override
    public String toString() {
        return "MomoBaseInfo{" +
                "freindNum='" + freindNum + '\'' +
                ", myZhima='" + myZhima + '\'' +
                ", myInteract='" + myInteract + '\'' +
                ", myFeed='" + myFeed + '\'' +
                ", myArticle='" + myArticle + '\'' +
                ", myOpinion='" + myOpinion + '\'' +
                ", myComment='" + myComment + '\'' +
                ", htProvince='" + htProvince + '\'' +
                ", htCity='" + htCity + '\'' +
                ", birthday='" + birthday + '\'' +
                ", myIntroduction='" + myIntroduction + '\'' +
                ", weiboTags='" + weiboTags + '\'' +
                '}';
    }

    public MomoBaseInfo() {
    }

    /**
     * The freindNum spelling is used in the getter and setter as well. Bean-style mapping
     * therefore uses a property named freindNum, and renaming the accessors changes that property
     * name while renaming only the field does not.
     */
    public String getFreindNum() {
        return freindNum;
    }

    /**
     * Setters assign as given, with no null check, trimming or format check.
     */
    public void setFreindNum(String freindNum) {
        this.freindNum = freindNum;
    }

    public String getMyZhima() {
        return myZhima;
    }

    public void setMyZhima(String myZhima) {
        this.myZhima = myZhima;
    }

    public String getMyInteract() {
        return myInteract;
    }

    public void setMyInteract(String myInteract) {
        this.myInteract = myInteract;
    }

    public String getMyFeed() {
        return myFeed;
    }

    public void setMyFeed(String myFeed) {
        this.myFeed = myFeed;
    }

    public String getMyArticle() {
        return myArticle;
    }

    public void setMyArticle(String myArticle) {
        this.myArticle = myArticle;
    }

    public String getMyOpinion() {
        return myOpinion;
    }

    public void setMyOpinion(String myOpinion) {
        this.myOpinion = myOpinion;
    }

    public String getMyComment() {
        return myComment;
    }

    public void setMyComment(String myComment) {
        this.myComment = myComment;
    }

    public String getHtProvince() {
        return htProvince;
    }

    public void setHtProvince(String htProvince) {
        this.htProvince = htProvince;
    }

    public String getHtCity() {
        return htCity;
    }

    public void setHtCity(String htCity) {
        this.htCity = htCity;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Stored as text with no date parsing or format check.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMyIntroduction() {
        return myIntroduction;
    }

    public void setMyIntroduction(String myIntroduction) {
        this.myIntroduction = myIntroduction;
    }

    /**
     * Held as a single String; nothing here splits it into separate tags.
     */
    public String getWeiboTags() {
        return weiboTags;
    }

    public void setWeiboTags(String weiboTags) {
        this.weiboTags = weiboTags;
    }
}

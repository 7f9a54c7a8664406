package com.selverix.model.Json.momo;

import java.io.Serializable;

/**
 * MMResult.friendInfos 的一项: 好友信息. 作为 Serializable extra 传给 FridDetail.
 */
public class FriendInfo implements Serializable {

    private String name;//姓名
    private String cid;//陌陌ID
    private String company;//公司
    private String position;//职位
    private String gender;//性别
    private String rank;//等级
    private String dist;//距离
    private String relationDesc;//关系
    private String composAuth;//认证
    private String phone;//电话
    private String email;//邮箱

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getRelationDesc() {
        return relationDesc;
    }

    public void setRelationDesc(String relationDesc) {
        this.relationDesc = relationDesc;
    }

    public String getComposAuth() {
        return composAuth;
    }

    public void setComposAuth(String composAuth) {
        this.composAuth = composAuth;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String toString() {
        return "FriendInfo{" +
                "name='" + name + '\'' +
                ", cid='" + cid + '\'' +
                ", company='" + company + '\'' +
                ", position='" + position + '\'' +
                ", gender='" + gender + '\'' +
                ", rank='" + rank + '\'' +
                ", dist='" + dist + '\'' +
                ", relationDesc='" + relationDesc + '\'' +
                ", composAuth='" + composAuth + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}

package com.selverix.model.Json;

/**
 * "我的"页面显示的用户信息, 由本地保存的数据拼成, 不从 JSON 解析.
 * authQualifyFlag 是数字文本, 显示时按 Integer.parseInt 解析.
 */
public class UserInfo {

    private String mobile;//手机号
    private String authQualifyFlag;//认证状态
    private String nickName;//昵称
    private String picture;//头像, base64 或地址

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAuthQualifyFlag() {
        return authQualifyFlag;
    }

    public void setAuthQualifyFlag(String authQualifyFlag) {
        this.authQualifyFlag = authQualifyFlag;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}

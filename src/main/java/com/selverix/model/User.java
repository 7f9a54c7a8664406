package com.selverix.model;

/**
 * 邮箱账号和密码, 用于信用卡账单查询的第一步请求.
 */
public class User {

    private String account;//邮箱账号
    private String password;//邮箱密码

    public User(String account, String password) {
        this.account = account;
        this.password = password;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }
}

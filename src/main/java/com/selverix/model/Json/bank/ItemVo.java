package com.selverix.model.Json.bank;

import java.io.Serializable;

/**
 * 一条查询记录
 */
public class ItemVo implements Serializable {

    private String no;//编号
    private String time;//查询日期
    private String user;//查询操作员
    private String reason;//查询原因

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}

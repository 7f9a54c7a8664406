package com.selverix.model.Json.ebusiness;

/**
 * NewRoot.jdRespVo: 京东查询的应答, data 为 JD.
 * 应答里的 code 和 msg 由各 handler 直接从 JSON 读取.
 */
public class JDresp {

    private JD data;

    public JD getData() {
        return data;
    }

    public void setData(JD data) {
        this.data = data;
    }
}

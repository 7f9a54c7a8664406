package com.selverix.model.Json.taobao;

import java.io.Serializable;

/**
 * TaoBaoResult.taobaoRespVo: 淘宝查询的应答, data 为报告内容.
 * 应答里的 code 和 msg 由各 handler 直接从 JSON 读取.
 */
public class TaoBaoResp implements Serializable {

    private TaoBaoData data;

    public TaoBaoData getData() {
        return data;
    }

    public void setData(TaoBaoData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "TaoBaoResp{" +
                "data=" + data +
                '}';
    }
}

/*
 * Top-level result that pairs the statistics block with a response object. Both are plain
 * references set independently, and either may be null.
 */
package com.selverix.model.Json.taobao;

import java.io.Serializable;

public class TaoBaoResult implements Serializable {

    private TaobaoStatics taobaoStatistics;
    private TaoBaoResp taobaoRespVo;

    @Override
    public String toString() {
        // Calls each part's toString, so a null part prints as null.
        return "TaoBaoResult{" +
                "taobaoStatistics=" + taobaoStatistics +
                ", taobaoRespVo=" + taobaoRespVo +
                '}';
    }

    public TaobaoStatics getTaobaoStatistics() {
        return taobaoStatistics;
    }

    public void setTaobaoStatistics(TaobaoStatics taobaoStatistics) {
        this.taobaoStatistics = taobaoStatistics;
    }

    public TaoBaoResp getTaobaoRespVo() {
        return taobaoRespVo;
    }

    public void setTaobaoRespVo(TaoBaoResp taobaoRespVo) {
        this.taobaoRespVo = taobaoRespVo;
    }
}

package com.selverix.model.Json.bank;

import java.io.Serializable;

/**
 * RootData.creditRespVo: 征信报告的应答, data 为报告内容.
 * 应答里的 code 和 msg 由 CtrBankCredQueryHandler 直接从 JSON 读取.
 */
public class CreditRespDataVo implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}

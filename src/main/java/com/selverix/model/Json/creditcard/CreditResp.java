package com.selverix.model.Json.creditcard;

import java.io.Serializable;

/**
 * 信用卡账单查询的整个应答. data 为 Outter (cardList), 经 Bundle 传给 CreditRepMain.
 */
public class CreditResp implements Serializable {

    private Outter data;

    public Outter getData() {
        return data;
    }

    public void setData(Outter data) {
        this.data = data;
    }
}

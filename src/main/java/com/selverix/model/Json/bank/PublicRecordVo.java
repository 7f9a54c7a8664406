package com.selverix.model.Json.bank;

import java.io.Serializable;

/**
 * 公共记录信息
 */
public class PublicRecordVo implements Serializable {

    private String descrip;//描述

    public String getDescrip() {
        return descrip;
    }

    public void setDescrip(String descrip) {
        this.descrip = descrip;
    }
}

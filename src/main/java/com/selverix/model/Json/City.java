package com.selverix.model.Json;

import java.io.Serializable;

/**
 * /app/queryCities 返回的 list 中的一个城市.
 */
public class City implements Serializable {

    private String areaName;//城市名称

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}

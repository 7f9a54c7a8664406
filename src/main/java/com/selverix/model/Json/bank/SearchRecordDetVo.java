package com.selverix.model.Json.bank;

import java.io.Serializable;
import java.util.List;

/**
 * 查询记录明细的一组: type 含 "个人" 或 "机构".
 */
public class SearchRecordDetVo implements Serializable {

    private String type;//查询类别
    private List<ItemVo> item;//查询记录

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ItemVo> getItem() {
        return item;
    }

    public void setItem(List<ItemVo> item) {
        this.item = item;
    }
}

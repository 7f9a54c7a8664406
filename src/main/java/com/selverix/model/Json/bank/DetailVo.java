package com.selverix.model.Json.bank;

import java.io.Serializable;
import java.util.List;

/**
 * 信用记录明细的一组: type 为类别 (购房贷款 / 信用卡 / 其他贷款), headTitle 为组标题, item 为各条明细文字.
 */
public class DetailVo implements Serializable {

    private String type;//类别
    private String headTitle;//组标题
    private List<String> item;//明细

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public void setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
    }

    public List<String> getItem() {
        return item;
    }

    public void setItem(List<String> item) {
        this.item = item;
    }
}

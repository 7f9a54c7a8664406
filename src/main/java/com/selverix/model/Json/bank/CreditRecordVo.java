/*
 * Groups one credit record as a description string plus three lists, summary items, detail items
 * and comment strings; the class only stores and returns them.
 */
package com.selverix.model.Json.bank;

import java.io.Serializable;
import java.util.List;

/**
 * An explicit serialVersionUID stops Java serialization from deriving one from the class shape, so
 * adding a field does not by itself make older streams unreadable.
 */
public class CreditRecordVo implements Serializable {
    /**
     * 信用记录信息
     */
    private static final long serialVersionUID = -2518348409807486346L;
    /*
     * (描述信息 如果有则只有搜索日期)(search_date)-0|0|0|0|0|
     */
    private String descrip;
    /*
     * 信用记录汇总 信息
     */
    private List<SummaryVo> summary;
    /*
     * 信用记录详细 信息
     */
    private List<DetailVo> detail;
    /*
     * 【comment】 征信评论列表
     */
    private List<String> comment;


    public String getDescrip() {
        return descrip;
    }

    public void setDescrip(String descrip) {
        this.descrip = descrip;
    }

    public List<SummaryVo> getSummary() {
        return summary;
    }

    /**
     * Lists are stored by reference, not copied, so later changes to the passed list show through
     * getSummary; detail and comment behave the same way.
     */
    public void setSummary(List<SummaryVo> summary) {
        this.summary = summary;
    }

    public List<DetailVo> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailVo> detail) {
        this.detail = detail;
    }

    public List<String> getComment() {
        return comment;
    }

    public void setComment(List<String> comment) {
        this.comment = comment;
    }

}

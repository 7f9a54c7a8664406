/*
 * Wraps the list of credit search detail records and exposes its fixed serialVersionUID through a
 * static getter.
 */
package com.selverix.model.Json.bank;

import java.io.Serializable;
import java.util.List;

public class SearchRecordVo implements Serializable {
    /**
     * 信用查询汇总 信息
     */
    private static final long serialVersionUID = -2497537166006056137L;

    /**
     * 信用查询记录明细列表 信息
     */
    private List<SearchRecordDetVo> searchRecordDet;

    /**
     * Because it is static, this is called on the class, not on an instance, and it returns the
     * same constant Java serialization compares.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public List<SearchRecordDetVo> getSearchRecordDet() {
        return searchRecordDet;
    }

    public void setSearchRecordDet(List<SearchRecordDetVo> searchRecordDet) {
        this.searchRecordDet = searchRecordDet;
    }

    @Override
    public String toString() {
        // Only the detail list is printed, so the output depends on SearchRecordDetVo's own
        // toString.
        return "SearchRecordVo{" +
                "searchRecordDet=" + searchRecordDet +
                '}';
    }
}

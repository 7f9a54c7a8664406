/*
 * Carries one list of GroupMemberBean entries for the citychose package; toString prints that
 * list, and the setter stores it by reference.
 */
package com.selverix.model.Json.citychose;

import com.selverix.widget.sortlistview.GroupMemberBean;

import java.io.Serializable;
import java.util.List;

public class CityResp implements Serializable {
    private List<GroupMemberBean> sortList;

    @Override
    public String toString() {
        return "CityResp{" +
                "sortList=" + sortList +
                '}';
    }

    public List<GroupMemberBean> getSortList() {
        return sortList;
    }

    public void setSortList(List<GroupMemberBean> sortList) {
        this.sortList = sortList;
    }
}

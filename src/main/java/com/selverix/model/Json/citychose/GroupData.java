/*
 * Pairs a key string with a list of GroupMemberBean entries, so each instance holds one keyed
 * group; nothing checks that the members match the key.
 */
package com.selverix.model.Json.citychose;

import com.selverix.widget.sortlistview.GroupMemberBean;

import java.io.Serializable;
import java.util.List;

public class GroupData implements Serializable{
    //key
    private String key;
    /**
     * Stored by reference, so changes to the caller's list show here too.
     */
    private List<GroupMemberBean> sortList;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<GroupMemberBean> getSortList() {
        return sortList;
    }

    public void setSortList(List<GroupMemberBean> sortList) {
        this.sortList = sortList;
    }

    /**
     * The key is quoted, while the list prints through the members' own toString.
     */
    @Override
    public String toString() {
        return "GroupData{" +
                "key='" + key + '\'' +
                ", sortList=" + sortList +
                '}';
    }
}

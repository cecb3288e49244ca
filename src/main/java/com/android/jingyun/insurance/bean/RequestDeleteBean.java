/*
 * Lists the ids to delete in one request. The list is null until set.
 */
package com.android.jingyun.insurance.bean;

import java.util.List;

public class RequestDeleteBean {
    private List<Integer> ids; // 要删除的ID

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}

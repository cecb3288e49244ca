/*
 * Wraps one page of results of any item type. Only the item list is kept, and it is null until
 * set.
 */
package com.android.jingyun.insurance.bean;

import java.util.List;

public class PageBean<T> {
    private List<T> content; // 当前页数据

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }
}

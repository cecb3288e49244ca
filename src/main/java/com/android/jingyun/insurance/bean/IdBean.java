/*
 * Holds a single integer id. The no-argument constructor leaves it at 0.
 */
package com.android.jingyun.insurance.bean;

public class IdBean {
    private int id;

    public IdBean() {
    }

    public IdBean(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

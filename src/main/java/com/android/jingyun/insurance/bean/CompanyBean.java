package com.android.jingyun.insurance.bean;

import java.io.Serializable;

/**
 * Holds a company's id and name; being Serializable lets it be written as one object.
 */
public class CompanyBean implements Serializable {
    /**
     * Zero when never set.
     */
    private int id; // 公司ID
    private String name; // 公司名称

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

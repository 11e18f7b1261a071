/*
 * Shared base for paged list results. Subclasses add their own data list and inherit these two
 * counts through the protected fields.
 */
package com.xg.shopmall.bean;

import java.io.Serializable;

/**
 * 分页列表返回的公共字段：总条数、总页数
 */
public class BasePageBean implements Serializable {

    protected int total;
    protected int all_page;

    public int getTotal() {
        return total;
    }

    public int getAll_page() {
        return all_page;
    }
}

/*
 * Holds one group of the older payslip: a key and value for the group itself, plus children_item,
 * a list of WagesDetailItemBean entries assigned through setChildren_item.
 */
package com.calnoro.app.model.Wages;

import java.util.ArrayList;

/**
 * 旧工资单的一组
 */
public class WagesDetailGroupBean {

    /**
     * No setter, so code using only this class's methods leaves it at 0.
     */
    private int id;
    private String key;
    private String value;
    private ArrayList<WagesDetailItemBean> children_item;

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setChildren_item(ArrayList<WagesDetailItemBean> children_item) {
        this.children_item = children_item;
    }
}

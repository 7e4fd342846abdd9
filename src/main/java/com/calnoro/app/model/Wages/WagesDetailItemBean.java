/*
 * Holds one item inside an older payslip group. key and value are settable, while id has only a
 * getter and reads 0 unless something assigns it.
 */
package com.calnoro.app.model.Wages;

/**
 * 旧工资单组内的一项
 */
public class WagesDetailItemBean {

    private int id;
    private String key;
    private String value;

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
}

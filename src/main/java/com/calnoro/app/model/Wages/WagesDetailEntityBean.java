/*
 * Holds one salary item as a key and value string pair; the setters let it be filled property by
 * property.
 */
package com.calnoro.app.model.Wages;

/**
 * 工资单的一项，由 JSON.parseArray 经 setter 填充
 */
public class WagesDetailEntityBean {

    private String key;
    private String value;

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

/*
 * Response with an action code, a message and key/value string rows. getDatalist returns the
 * stored list itself, so a caller's edits are visible to every other holder of this object.
 */
package com.calnoro.app.model.Antibacterial;

import java.util.List;

/**
 * 抗菌药物医嘱详情，每行一个 key/value
 */
public class AntiDetailBean {

    private int action;
    private String message;
    private List<datalist> datalist;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }

    public List<datalist> getDatalist() {
        return datalist;
    }

    public static class datalist {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}

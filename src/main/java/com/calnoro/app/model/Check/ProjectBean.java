/*
 * Response with an action code, a message and rows of two strings, pk and mc, read only through
 * getters. getDatalist hands back the stored list, which is null if it was never assigned.
 */
package com.calnoro.app.model.Check;

import java.util.List;

/**
 * 考勤项目（考勤组）
 */
public class ProjectBean {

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

        private String pk;
        private String mc;

        public String getPk() {
            return pk;
        }

        public String getMc() {
            return mc;
        }
    }
}

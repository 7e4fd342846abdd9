/*
 * Carries a communication-group tree as a flat list. Each datalist row holds its own id, a pid, a
 * name and a tscode, but no child list, so any nesting has to be rebuilt by the caller from id and
 * pid.
 */
package com.calnoro.app.model.PersonnelSelector;

import java.util.List;

/**
 * 通讯组树
 */
public class ComBean {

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

        private String id;
        private String pid;
        private String name;
        private String tscode;

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }

        public String getTscode() {
            return tscode;
        }
    }
}

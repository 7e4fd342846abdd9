/*
 * Holds a page of meetings the user has approved: action and message give the status, Pages is a
 * page count, and datalist holds the meetings. Each row can be built directly through its
 * nine-argument constructor, which stores every argument in the field of the same name, and is
 * read back only through getters.
 */
package com.calnoro.app.model.Meeting;

import java.util.List;

/**
 * 我审批过的会议
 */
public class MeetingWait_AFrgBean {

    private int action;
    /**
     * Pages starts with a capital letter, unlike the other fields, and getPages is its only
     * accessor.
     */
    private int Pages;
    private String message;
    private List<datalist> datalist;

    public int getAction() {
        return action;
    }

    public int getPages() {
        return Pages;
    }

    public String getMessage() {
        return message;
    }

    public List<datalist> getDatalist() {
        return datalist;
    }

    public static class datalist {

        private String workid;
        private String tmu_title;
        private String tmu_type;
        private String tmu_startdate;
        private String tmu_enddate;
        private String tmu_state;
        private String tmu_state_name;
        private String tmr_position;
        /**
         * Kept as a plain string; nothing here checks its form.
         */
        private String flow_url;

        /**
         * Argument order matters: all nine parameters are Strings, so swapping two of them, for
         * example tmu_startdate and tmu_enddate, still compiles and stores each value in the wrong
         * field.
         */
        public datalist(String workid, String tmu_title, String tmu_type, String tmu_startdate, String tmu_enddate, String tmu_state, String tmu_state_name, String tmr_position, String flow_url) {
            this.workid = workid;
            this.tmu_title = tmu_title;
            this.tmu_type = tmu_type;
            this.tmu_startdate = tmu_startdate;
            this.tmu_enddate = tmu_enddate;
            this.tmu_state = tmu_state;
            this.tmu_state_name = tmu_state_name;
            this.tmr_position = tmr_position;
            this.flow_url = flow_url;
        }

        public String getWorkid() {
            return workid;
        }

        public String getTmu_title() {
            return tmu_title;
        }

        public String getTmu_type() {
            return tmu_type;
        }

        public String getTmu_startdate() {
            return tmu_startdate;
        }

        public String getTmu_enddate() {
            return tmu_enddate;
        }

        public String getTmu_state() {
            return tmu_state;
        }

        public String getTmu_state_name() {
            return tmu_state_name;
        }

        public String getTmr_position() {
            return tmr_position;
        }

        public String getFlow_url() {
            return flow_url;
        }
    }
}

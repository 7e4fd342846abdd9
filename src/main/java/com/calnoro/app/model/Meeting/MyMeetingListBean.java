/*
 * Holds an int action, an int Pages, a message string and a list of nested datalist rows, each row
 * carrying eight string values. The outer constructor sets all four outer fields and the row
 * constructor sets all eight row fields. After that, the setters replace values one at a time
 * without checks or copies, and the getters hand back the stored references.
 */
package com.calnoro.app.model.Meeting;

import java.util.List;

public class MyMeetingListBean {

    private int action;
    private int Pages;
    /**
     * This nested datalist is its own type, separate from the nested classes of the same name in
     * the other beans of this package; MeetingWait_WFrgBean.datalist, for one, also has flow_url
     * and can't be put in this list.
     */
    public List<datalist> datalist;
    private String message;

    public MyMeetingListBean(int action, int pages, List<datalist> datalist, String message) {
        this.action = action;
        Pages = pages;
        this.datalist = datalist;
        this.message = message;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getPages() {
        return Pages;
    }

    /**
     * Needs this. because the parameter has the field's exact name.
     */
    public void setPages(int Pages) {
        this.Pages = Pages;
    }

    /**
     * Returns the live list, so changes made by the caller show up in this bean.
     */
    public List<datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<datalist> datalist) {
        this.datalist = datalist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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
         * The eight String parameters are stored in declaration order, from workid to
         * tmr_position; since they share one type, the compiler won't catch arguments given in the
         * wrong order.
         */
        public datalist(String workid, String tmu_title, String tmu_type, String tmu_startdate, String tmu_enddate, String tmu_state, String tmu_state_name, String tmr_position) {
            this.workid = workid;
            this.tmu_title = tmu_title;
            this.tmu_type = tmu_type;
            this.tmu_startdate = tmu_startdate;
            this.tmu_enddate = tmu_enddate;
            this.tmu_state = tmu_state;
            this.tmu_state_name = tmu_state_name;
            this.tmr_position = tmr_position;
        }

        public String getWorkid() {
            return workid;
        }

        public void setWorkid(String workid) {
            this.workid = workid;
        }

        public String getTmu_title() {
            return tmu_title;
        }

        public void setTmu_title(String tmu_title) {
            this.tmu_title = tmu_title;
        }

        public String getTmu_type() {
            return tmu_type;
        }

        public void setTmu_type(String tmu_type) {
            this.tmu_type = tmu_type;
        }

        public String getTmu_startdate() {
            return tmu_startdate;
        }

        public void setTmu_startdate(String tmu_startdate) {
            this.tmu_startdate = tmu_startdate;
        }

        public String getTmu_enddate() {
            return tmu_enddate;
        }

        public void setTmu_enddate(String tmu_enddate) {
            this.tmu_enddate = tmu_enddate;
        }

        public String getTmu_state() {
            return tmu_state;
        }

        public void setTmu_state(String tmu_state) {
            this.tmu_state = tmu_state;
        }

        public String getTmu_state_name() {
            return tmu_state_name;
        }

        public void setTmu_state_name(String tmu_state_name) {
            this.tmu_state_name = tmu_state_name;
        }

        public String getTmr_position() {
            return tmr_position;
        }

        public void setTmr_position(String tmr_position) {
            this.tmr_position = tmr_position;
        }
    }
}

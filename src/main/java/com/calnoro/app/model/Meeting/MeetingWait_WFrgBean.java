/*
 * Holds one result object: an int action, an int Pages, a message string, an isccflow string and a
 * list of nested datalist rows, each row carrying nine string values. The outer constructor fills
 * every field except isccflow, and the row constructor fills all nine row fields. After that, the
 * getters hand back the stored references and the setters replace them, with no checks or copying
 * and no call order required.
 */
package com.calnoro.app.model.Meeting;

import java.util.List;

public class MeetingWait_WFrgBean {

    private int action;
    private int Pages;
    /**
     * The field and the nested type share the name datalist; in List<datalist> the identifier is
     * read as the type, so this is a list of the rows declared below. The field is public, so
     * callers can read or replace it without going through the accessors.
     */
    public List<datalist> datalist;

    private String message;
    private String isccflow;

    /**
     * isccflow is not a parameter here, so it stays null until setIsccflow is called.
     */
    public MeetingWait_WFrgBean(int action, int pages, List<datalist> datalist, String message) {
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
     * The parameter has the same name as the field, so this. is what makes the assignment reach
     * the field; without it the parameter would just be assigned to itself.
     */
    public void setPages(int Pages) {
        this.Pages = Pages;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through the result change this
     * bean.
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

    public String getIsccflow() {
        return isccflow;
    }

    public void setIsccflow(String isccflow) {
        this.isccflow = isccflow;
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
        private String flow_url;

        /**
         * All nine parameters are Strings and are stored in declaration order, from workid to
         * flow_url, so swapped arguments still compile; check the order at each call site.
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

        public String getFlow_url() {
            return flow_url;
        }

        public void setFlow_url(String flow_url) {
            this.flow_url = flow_url;
        }
    }
}

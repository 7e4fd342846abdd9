/*
 * Paged response holding an int action code, an int Pages value, a message and a list of meeting
 * rows. Each row takes thirteen strings in its constructor and exposes each through a getter.
 * tmp_hzstate is the only field with a setter, so a row's state can be updated in place while
 * every other value stays as constructed.
 */
package com.calnoro.app.model.Meeting;

import java.util.List;

/**
 * 参会列表
 */
public class JoinMeetingListBean {

    private int action;
    /**
     * A primitive int, so Pages reads 0 when it was never assigned.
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

        /**
         * All thirteen fields are Strings, including the dates and states. None are parsed or
         * checked here, so comparisons on tmu_startdate or tmp_state work on their raw text.
         */
        private String consignor_info;
        private String tmp_pk;
        private String workid;
        private String tmu_title;
        private String tmu_type;
        private String tmu_startdate;
        private String tmu_enddate;
        private String tmp_state;
        private String tmp_content;
        private String tmp_hzdate;
        private String tmp_hzstate;
        private String having_sign;
        private String tmr_position;

        /**
         * Parameters follow the field order exactly, consignor_info first and tmr_position last.
         * With thirteen String arguments in a row, a swap compiles silently and only shows up as
         * wrong data.
         */
        public datalist(String consignor_info, String tmp_pk, String workid, String tmu_title, String tmu_type, String tmu_startdate, String tmu_enddate, String tmp_state, String tmp_content, String tmp_hzdate, String tmp_hzstate, String having_sign, String tmr_position) {
            this.consignor_info = consignor_info;
            this.tmp_pk = tmp_pk;
            this.workid = workid;
            this.tmu_title = tmu_title;
            this.tmu_type = tmu_type;
            this.tmu_startdate = tmu_startdate;
            this.tmu_enddate = tmu_enddate;
            this.tmp_state = tmp_state;
            this.tmp_content = tmp_content;
            this.tmp_hzdate = tmp_hzdate;
            this.tmp_hzstate = tmp_hzstate;
            this.having_sign = having_sign;
            this.tmr_position = tmr_position;
        }

        public String getConsignor_info() {
            return consignor_info;
        }

        public String getTmp_pk() {
            return tmp_pk;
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

        public String getTmp_state() {
            return tmp_state;
        }

        public String getTmp_content() {
            return tmp_content;
        }

        public String getTmp_hzdate() {
            return tmp_hzdate;
        }

        public String getTmp_hzstate() {
            return tmp_hzstate;
        }

        /**
         * Mutates this row in place, so every list holding the same object sees the new value
         * without a rebuild.
         */
        public void setTmp_hzstate(String tmp_hzstate) {
            this.tmp_hzstate = tmp_hzstate;
        }

        public String getHaving_sign() {
            return having_sign;
        }

        public String getTmr_position() {
            return tmr_position;
        }
    }
}

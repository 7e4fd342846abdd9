/*
 * Holds an int action, an int Pages, a message string, the signstate and havephoto strings, and a
 * list of nested datalist rows of eleven string values each. The outer constructor sets all six
 * fields, and each of them has a getter and a setter. A row is filled only through its
 * constructor, because its fields are private and the row class declares no accessors.
 */
package com.calnoro.app.model.Meeting;

import java.util.List;

public class ScanningJoinBean {

    private int action;
    private int Pages;
    public List<datalist> datalist;
    private String message;
    private String signstate;
    private String havephoto;

    /**
     * signstate and havephoto come last, after message; all three are Strings, so the compiler
     * does not check their order.
     */
    public ScanningJoinBean(int action, int pages, List<datalist> datalist, String message, String signstate, String havephoto) {
        this.action = action;
        Pages = pages;
        this.datalist = datalist;
        this.message = message;
        this.signstate = signstate;
        this.havephoto = havephoto;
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

    public void setPages(int Pages) {
        this.Pages = Pages;
    }

    /**
     * Returns the stored list, not a copy.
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

    public String getSignstate() {
        return signstate;
    }

    public void setSignstate(String signstate) {
        this.signstate = signstate;
    }

    public String getHavephoto() {
        return havephoto;
    }

    public void setHavephoto(String havephoto) {
        this.havephoto = havephoto;
    }

    public static class datalist {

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
        private String tmr_position;

        /**
         * Takes eleven String values and stores them in declaration order, tmp_pk first and
         * tmr_position last; since every argument has the same type, a misordered call still
         * compiles.
         */
        public datalist(String tmp_pk, String workid, String tmu_title, String tmu_type, String tmu_startdate, String tmu_enddate, String tmp_state, String tmp_content, String tmp_hzdate, String tmp_hzstate, String tmr_position) {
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
            this.tmr_position = tmr_position;
        }
    }
}

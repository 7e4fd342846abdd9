/*
 * Holds a page of records shaped like VehicleListBean's entries with one more String,
 * tcr_operator, alongside the shared action, Pages and message fields. The outer bean is filled
 * through setters after the implicit no-arg constructor, while each entry must be built with all
 * eleven values at once. After construction every entry field can still be replaced one at a time
 * through its setter, so an entry is not fixed once created.
 */
package com.calnoro.app.model.VehicleManage;

import java.util.List;

public class CarRecordsByStateBean {

    private int action;
    private int Pages;
    private String message;
    /**
     * Public and also behind getDatalist and setDatalist; either route reads or replaces the same
     * single reference.
     */
    public List<datalist> datalist;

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

    /**
     * Its only constructor takes every field, so entries cannot be made empty and filled later.
     */
    public static class datalist {

        private String tcr_pk;
        private String tcr_user;
        private String tcr_state;
        /**
         * The one int among the entry fields; the constructor always assigns it, so it never
         * relies on the default of 0.
         */
        private int tcr_number;
        private String tcr_startdate;
        private String tcr_enddate;
        private String tcr_way;
        private String tci_num;
        private String tcr_applydate;
        private String tcr_cause;
        /**
         * Placed after tcr_cause in both the field list and the constructor, so it is passed as
         * the eleventh and last argument.
         */
        private String tcr_operator;

        /**
         * Each argument goes to the field of the same name in order; ten of the eleven are
         * Strings, so two swapped String arguments, for example tcr_startdate and tcr_enddate,
         * compile and end up in each other's fields.
         */
        public datalist(String tcr_pk, String tcr_user, String tcr_state, int tcr_number, String tcr_startdate, String tcr_enddate, String tcr_way, String tci_num, String tcr_applydate, String tcr_cause, String tcr_operator) {
            this.tcr_pk = tcr_pk;
            this.tcr_user = tcr_user;
            this.tcr_state = tcr_state;
            this.tcr_number = tcr_number;
            this.tcr_startdate = tcr_startdate;
            this.tcr_enddate = tcr_enddate;
            this.tcr_way = tcr_way;
            this.tci_num = tci_num;
            this.tcr_applydate = tcr_applydate;
            this.tcr_cause = tcr_cause;
            this.tcr_operator = tcr_operator;
        }

        public String getTcr_pk() {
            return tcr_pk;
        }

        public void setTcr_pk(String tcr_pk) {
            this.tcr_pk = tcr_pk;
        }

        public String getTcr_user() {
            return tcr_user;
        }

        public void setTcr_user(String tcr_user) {
            this.tcr_user = tcr_user;
        }

        public String getTcr_state() {
            return tcr_state;
        }

        public void setTcr_state(String tcr_state) {
            this.tcr_state = tcr_state;
        }

        public int getTcr_number() {
            return tcr_number;
        }

        public void setTcr_number(int tcr_number) {
            this.tcr_number = tcr_number;
        }

        public String getTcr_startdate() {
            return tcr_startdate;
        }

        public void setTcr_startdate(String tcr_startdate) {
            this.tcr_startdate = tcr_startdate;
        }

        public String getTcr_enddate() {
            return tcr_enddate;
        }

        public void setTcr_enddate(String tcr_enddate) {
            this.tcr_enddate = tcr_enddate;
        }

        public String getTcr_way() {
            return tcr_way;
        }

        public void setTcr_way(String tcr_way) {
            this.tcr_way = tcr_way;
        }

        public String getTci_num() {
            return tci_num;
        }

        public void setTci_num(String tci_num) {
            this.tci_num = tci_num;
        }

        public String getTcr_applydate() {
            return tcr_applydate;
        }

        public void setTcr_applydate(String tcr_applydate) {
            this.tcr_applydate = tcr_applydate;
        }

        public String getTcr_cause() {
            return tcr_cause;
        }

        public void setTcr_cause(String tcr_cause) {
            this.tcr_cause = tcr_cause;
        }

        public String getTcr_operator() {
            return tcr_operator;
        }

        public void setTcr_operator(String tcr_operator) {
            this.tcr_operator = tcr_operator;
        }
    }
}

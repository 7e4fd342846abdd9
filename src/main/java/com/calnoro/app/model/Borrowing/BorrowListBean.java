/*
 * Holds one list response: message, action, the Pages int and a list of datalist rows of eight
 * strings each. The outer accessors pass references straight through, so the list returned by
 * getDatalist is the same object that was set. Rows are created with their eight-argument
 * constructor, the only one declared, and each field then has its own getter and setter.
 */
package com.calnoro.app.model.Borrowing;

import java.util.List;

public class BorrowListBean {

    /**
     * Public and uninitialised, so it is null until assigned directly or through setDatalist.
     */
    public List<datalist> datalist;

    private String message;
    private int action;
    private int Pages;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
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

    public void setPages(int pages) {
        // No this. is needed here: the field Pages and the parameter pages differ in case.
        Pages = pages;
    }

    public List<BorrowListBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<BorrowListBean.datalist> datalist) {
        this.datalist = datalist;
    }

    public static class datalist{
        /**
         * All eight values are strings, including tab_returndate and tab_actualdate, so this class
         * does no date parsing or validation.
         */
        private String tab_pk,tai_code,tai_name,ts_name,tab_store_name,tab_state_name,tab_returndate,tab_actualdate;

        /**
         * Argument order must match this signature; swapping any two still compiles because every
         * parameter is a String. With no no-argument constructor, every row needs all eight
         * values.
         */
        public datalist(String tab_pk, String tai_code, String tai_name, String ts_name, String tab_store_name, String tab_state_name, String tab_returndate, String tab_actualdate) {
            this.tab_pk = tab_pk;
            this.tai_code = tai_code;
            this.tai_name = tai_name;
            this.ts_name = ts_name;
            this.tab_store_name = tab_store_name;
            this.tab_state_name = tab_state_name;
            this.tab_returndate = tab_returndate;
            this.tab_actualdate = tab_actualdate;
        }

        public String getTab_pk() {
            return tab_pk;
        }

        public void setTab_pk(String tab_pk) {
            this.tab_pk = tab_pk;
        }

        public String getTai_code() {
            return tai_code;
        }

        public void setTai_code(String tai_code) {
            this.tai_code = tai_code;
        }

        public String getTai_name() {
            return tai_name;
        }

        public void setTai_name(String tai_name) {
            this.tai_name = tai_name;
        }

        public String getTs_name() {
            return ts_name;
        }

        public void setTs_name(String ts_name) {
            this.ts_name = ts_name;
        }

        public String getTab_store_name() {
            return tab_store_name;
        }

        public void setTab_store_name(String tab_store_name) {
            this.tab_store_name = tab_store_name;
        }

        public String getTab_state_name() {
            return tab_state_name;
        }

        public void setTab_state_name(String tab_state_name) {
            this.tab_state_name = tab_state_name;
        }

        public String getTab_returndate() {
            return tab_returndate;
        }

        public void setTab_returndate(String tab_returndate) {
            this.tab_returndate = tab_returndate;
        }

        public String getTab_actualdate() {
            return tab_actualdate;
        }

        public void setTab_actualdate(String tab_actualdate) {
            this.tab_actualdate = tab_actualdate;
        }
    }
}

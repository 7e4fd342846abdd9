/*
 * Holds one paged response listing people: page count, message, action code and a list of nested
 * datalist entries, each made of four Strings. All four outer fields are public, so the getters
 * and setters are just another way to reach the same values.
 */
package com.calnoro.app.model.MailList;

import java.util.List;

/**
 * 通讯录 全部
 */
public class AllPersonBean {

    public int Pages;
    public String message;
    public int action;
    public List<datalist> datalist;

    /**
     * Order is pages, message, action, datalist, unlike AddressBookGroupByIdBean; pages and action
     * are both int, so passing them in swapped positions compiles and stores each in the other's
     * field.
     */
    public AllPersonBean(int pages, String message, int action, List<datalist> datalist) {
        Pages = pages;
        this.message = message;
        this.action = action;
        this.datalist = datalist;
    }

    public int getPages() {
        return Pages;
    }

    public void setPages(int Pages) {
        this.Pages = Pages;
    }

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

    public List<datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<datalist> datalist) {
        this.datalist = datalist;
    }

    public static class datalist {

        private String ts_code;
        private String ts_name;
        private String td_name;
        /**
         * Kept as a String, not a boolean, so any check on it has to compare text.
         */
        private String isshow;

        /**
         * This is the only constructor, so there is no no-arg one; every parameter is a String, so
         * any reordering at a call site compiles and puts values in the wrong fields.
         */
        public datalist(String ts_code, String ts_name, String td_name, String isshow) {
            this.ts_code = ts_code;
            this.ts_name = ts_name;
            this.td_name = td_name;
            this.isshow = isshow;
        }

        public String getTs_code() {
            return ts_code;
        }

        public void setTs_code(String ts_code) {
            this.ts_code = ts_code;
        }

        public String getTs_name() {
            return ts_name;
        }

        public void setTs_name(String ts_name) {
            this.ts_name = ts_name;
        }

        public String getTd_name() {
            return td_name;
        }

        public void setTd_name(String td_name) {
            this.td_name = td_name;
        }

        public String getIsshow() {
            return isshow;
        }

        public void setIsshow(String isshow) {
            this.isshow = isshow;
        }
    }
}

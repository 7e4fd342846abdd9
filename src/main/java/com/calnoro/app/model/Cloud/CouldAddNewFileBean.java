/*
 * Holds an int action, an int Pages value, a message and a list of nested datalist records of ten
 * string fields each, filled entirely through setters. Neither class declares a constructor, so
 * both get Java's default no-argument one. A new instance starts with action and Pages at zero and
 * every reference field null. No method checks, copies or converts anything, and the public list
 * field and its accessors all point at one shared list.
 */
package com.calnoro.app.model.Cloud;

import java.util.List;

public class CouldAddNewFileBean {
    private int action;
    private int Pages;
    /**
     * This stays null until setDatalist or a direct assignment gives it a list, so code iterating
     * getDatalist on a fresh instance must handle null.
     */
    public List<datalist> datalist;
    private String message;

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
        Pages = pages;
    }

    /**
     * The fully qualified element type binds this list to CouldAddNewFileBean.datalist. That class
     * is separate from the same-named nested types elsewhere in the package, even where their
     * fields match.
     */
    public List<com.calnoro.app.model.Cloud.CouldAddNewFileBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<com.calnoro.app.model.Cloud.CouldAddNewFileBean.datalist> datalist) {
        this.datalist = datalist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Each accessor pair reads or writes one string field directly, and empty strings and nulls
     * are kept as given.
     */
    public static class datalist{
        private String tcd_pk, tcd_type, tcd_category, tcd_name, tcd_filetype, tcd_size_str;
        private String tcd_createdate, tcd_pwd, tcd_url, tcd_navigation;

        public String getTcd_pk() {
            return tcd_pk;
        }

        public void setTcd_pk(String tcd_pk) {
            this.tcd_pk = tcd_pk;
        }

        public String getTcd_type() {
            return tcd_type;
        }

        public void setTcd_type(String tcd_type) {
            this.tcd_type = tcd_type;
        }

        public String getTcd_category() {
            return tcd_category;
        }

        public void setTcd_category(String tcd_category) {
            this.tcd_category = tcd_category;
        }

        public String getTcd_name() {
            return tcd_name;
        }

        public void setTcd_name(String tcd_name) {
            this.tcd_name = tcd_name;
        }

        public String getTcd_filetype() {
            return tcd_filetype;
        }

        public void setTcd_filetype(String tcd_filetype) {
            this.tcd_filetype = tcd_filetype;
        }

        public String getTcd_size_str() {
            return tcd_size_str;
        }

        public void setTcd_size_str(String tcd_size_str) {
            this.tcd_size_str = tcd_size_str;
        }

        public String getTcd_createdate() {
            return tcd_createdate;
        }

        public void setTcd_createdate(String tcd_createdate) {
            this.tcd_createdate = tcd_createdate;
        }

        public String getTcd_pwd() {
            return tcd_pwd;
        }

        public void setTcd_pwd(String tcd_pwd) {
            this.tcd_pwd = tcd_pwd;
        }

        public String getTcd_url() {
            return tcd_url;
        }

        public void setTcd_url(String tcd_url) {
            this.tcd_url = tcd_url;
        }

        public String getTcd_navigation() {
            return tcd_navigation;
        }

        public void setTcd_navigation(String tcd_navigation) {
            this.tcd_navigation = tcd_navigation;
        }
    }
}

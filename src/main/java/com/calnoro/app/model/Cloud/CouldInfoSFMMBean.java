/*
 * Holds an int action, an int Pages value, a message and a list of nested records with three
 * string fields, all set through setters after default construction.
 */
package com.calnoro.app.model.Cloud;

import java.util.List;

public class CouldInfoSFMMBean {
    private int action;
    private int Pages;
    /**
     * Starts null because no constructor is declared, and getDatalist returns this field itself.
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

    public List<com.calnoro.app.model.Cloud.CouldInfoSFMMBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<com.calnoro.app.model.Cloud.CouldInfoSFMMBean.datalist> datalist) {
        this.datalist = datalist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class datalist{
        private String tcD_PK;

        public String getTcD_PK() {
            return tcD_PK;
        }

        public void setTcD_PK(String tcD_PK) {
            this.tcD_PK = tcD_PK;
        }

        public String getTcD_NAME() {
            return tcD_NAME;
        }

        public void setTcD_NAME(String tcD_NAME) {
            this.tcD_NAME = tcD_NAME;
        }

        public String getTcD_PASSWORD() {
            return tcD_PASSWORD;
        }

        public void setTcD_PASSWORD(String tcD_PASSWORD) {
            this.tcD_PASSWORD = tcD_PASSWORD;
        }

        /**
         * These two fields are declared after the accessors that use them. Java permits this for
         * fields, so they belong to the record alongside tcD_PK.
         */
        private String tcD_NAME, tcD_PASSWORD;
    }
}

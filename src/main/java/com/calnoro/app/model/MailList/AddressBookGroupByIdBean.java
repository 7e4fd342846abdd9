/*
 * Holds one paged response for a group lookup: an int action, a page count, a message and a list
 * of nested datalist entries, each with four String fields and an int sort value. The single
 * constructor fills all four outer fields, and the getters and setters read and replace them
 * afterwards.
 */
package com.calnoro.app.model.MailList;

import java.util.List;

/**
 * 根据通讯录自定义分组id，查询该组下的细分组
 */
public class AddressBookGroupByIdBean {

    private int action;
    private int Pages;
    /**
     * Public, unlike the other three fields, so callers can read or replace the list without going
     * through the getter.
     */
    public List<datalist> datalist;
    private String message;

    /**
     * Parameter order is action, pages, datalist, message; action and pages are both int, so
     * swapping them at a call site compiles and stores each in the other's field.
     */
    public AddressBookGroupByIdBean(int action, int pages, List<datalist> datalist, String message) {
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
     * the field; without it the parameter would only be assigned to itself.
     */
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
     * No constructor is declared, so entries come from the implicit no-arg one, with the Strings
     * null and tpC_SORT 0 until the setters run.
     */
    public static class datalist {

        private String tpC_PK;
        private String tpC_CODE;
        private String tpC_NAME;
        private String tpC_DATE;
        private int tpC_SORT;

        public String getTpC_PK() {
            return tpC_PK;
        }

        public void setTpC_PK(String tpC_PK) {
            this.tpC_PK = tpC_PK;
        }

        public String getTpC_CODE() {
            return tpC_CODE;
        }

        public void setTpC_CODE(String tpC_CODE) {
            this.tpC_CODE = tpC_CODE;
        }

        public String getTpC_NAME() {
            return tpC_NAME;
        }

        public void setTpC_NAME(String tpC_NAME) {
            this.tpC_NAME = tpC_NAME;
        }

        public String getTpC_DATE() {
            return tpC_DATE;
        }

        public void setTpC_DATE(String tpC_DATE) {
            this.tpC_DATE = tpC_DATE;
        }

        public int getTpC_SORT() {
            return tpC_SORT;
        }

        public void setTpC_SORT(int tpC_SORT) {
            this.tpC_SORT = tpC_SORT;
        }
    }
}

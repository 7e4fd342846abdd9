/*
 * Holds an int action, an int Pages, a message string and a list whose element type is the nested
 * datalist class, which declares no members. The constructor sets all four values, and each one
 * can later be replaced through its setter.
 */
package com.calnoro.app.model.Meeting;

import java.util.List;

public class MyMeetingCancleBean {

    private String message;
    private int Pages;
    private int action;
    public List<datalist> datalist;

    public MyMeetingCancleBean(String message, int pages, int action, List<datalist> datalist) {
        this.message = message;
        Pages = pages;
        this.action = action;
        this.datalist = datalist;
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
     * The parameter is the lower-case pages, so the unqualified Pages refers to the field.
     */
    public void setPages(int pages) {
        Pages = pages;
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

    public static class datalist {
    }
}

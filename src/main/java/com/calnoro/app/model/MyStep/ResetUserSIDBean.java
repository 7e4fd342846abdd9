/*
 * Holds a response of a message, an action code, a page count and a list whose element type
 * declares no members, all set through one constructor or through setters.
 */
package com.calnoro.app.model.MyStep;

import java.util.List;

public class ResetUserSIDBean {

    private String message;
    private int action;
    private int Pages;
    public List<ResetUserSIDBean.datalist> datalist;

    /**
     * This is the only constructor, so no no-argument form exists. The list is stored by
     * reference, not copied.
     */
    public ResetUserSIDBean(String message, int action, int pages, List<ResetUserSIDBean.datalist> datalist) {
        this.message = message;
        this.action = action;
        Pages = pages;
        this.datalist = datalist;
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

    public int getPages() {
        return Pages;
    }

    public void setPages(int pages) {
        Pages = pages;
    }

    public List<ResetUserSIDBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<ResetUserSIDBean.datalist> datalist) {
        this.datalist = datalist;
    }

    /**
     * Has no fields, so each list element carries no data.
     */
    public static class datalist {
    }
}

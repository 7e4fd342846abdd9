/*
 * Wraps a response envelope of message, entity, action, Pages, resultCount and a list, all set
 * together through the six-argument constructor, with a getter and setter for each. Its nested
 * datalist class declares no fields or methods, so list elements carry no data beyond their
 * presence.
 */
package com.calnoro.app.model.Check;

import java.util.List;

public class UpdateMyGroupBean {
    private String message;
    private String entity;
    private int action;
    private int Pages;
    private int resultCount;
    /**
     * Each element is an empty datalist, so only the list's size, and whether it is null, carry
     * any information.
     */
    public List<datalist> datalist;

    public UpdateMyGroupBean(String message, String entity, int action, int pages, int resultCount, List<UpdateMyGroupBean.datalist> datalist) {
        this.message = message;
        this.entity = entity;
        this.action = action;
        // The field Pages and the parameter pages differ in case, so this plain assignment reaches
        // the field.
        Pages = pages;
        this.resultCount = resultCount;
        this.datalist = datalist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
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

    public int getResultCount() {
        return resultCount;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    public List<UpdateMyGroupBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<UpdateMyGroupBean.datalist> datalist) {
        this.datalist = datalist;
    }

    public static class datalist {
    }
}

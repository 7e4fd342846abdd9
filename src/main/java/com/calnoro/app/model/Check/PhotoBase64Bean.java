/*
 * Holds a response of message, entity, action, Pages and resultCount with a list of plain strings.
 * All values are set at once through the six-argument constructor and then read or changed through
 * accessors that pass references straight through.
 */
package com.calnoro.app.model.Check;

import java.util.List;

public class PhotoBase64Bean {

    /**
     * action : 0
     * Pages : 1
     * datalist : [string]
     * message : string
     */

    private String message;
    private String entity;
    private int action;
    private int Pages;
    /**
     * Set independently of datalist, so it need not equal the list's size.
     */
    private int resultCount;
    /**
     * Elements are String rather than the nested datalist type, so getDatalist().get(i) yields a
     * String directly.
     */
    public List<String> datalist;

    /**
     * action, pages and resultCount are all int, so the compiler cannot catch them being passed in
     * the wrong order.
     */
    public PhotoBase64Bean(String message, String entity, int action, int pages, int resultCount, List<String> datalist) {
        this.message = message;
        this.entity = entity;
        this.action = action;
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

    public List<String> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<String> datalist) {
        this.datalist = datalist;
    }

    public static class datalist{
    }

}

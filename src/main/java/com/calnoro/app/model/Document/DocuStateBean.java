/*
 * Holds a paged response made of an int action, a page count, a message and a list of nested
 * datalist rows, each carrying a code, a name and a sort value; callers fill it through setters
 * and read it back through getters.
 */
package com.calnoro.app.model.Document;

import java.util.List;

public class DocuStateBean {
    private int action;
    private int Pages;
    /**
     * Public and also exposed by getDatalist and setDatalist, so both paths reach the same list;
     * the type argument names the nested class below, not this field.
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

    /**
     * Works without this because Java names are case-sensitive: Pages is the field, pages the
     * parameter.
     */
    public void setPages(int pages) {
        Pages = pages;
    }

    public List<DocuStateBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<DocuStateBean.datalist> datalist) {
        this.datalist = datalist;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class datalist{
        private int   wfstate_code;
        private String wfstate_name;
        private int  wfstate_sort;


        public datalist(int wfstate_code, String wfstate_name, int wfstate_sort) {
            this.wfstate_code = wfstate_code;
            this.wfstate_name = wfstate_name;
            this.wfstate_sort = wfstate_sort;
        }

        public int getWfstate_code() {
            return wfstate_code;
        }

        public void setWfstate_code(int wfstate_code) {
            this.wfstate_code = wfstate_code;
        }

        public String getWfstate_name() {
            return wfstate_name;
        }

        public void setWfstate_name(String wfstate_name) {
            this.wfstate_name = wfstate_name;
        }

        public int getWfstate_sort() {
            return wfstate_sort;
        }

        public void setWfstate_sort(int wfstate_sort) {
            this.wfstate_sort = wfstate_sort;
        }
    }
}

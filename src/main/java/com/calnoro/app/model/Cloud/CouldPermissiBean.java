/*
 * Holds an int action, an int Pages value, a message and a list of nested datalist records, each
 * made of four string fields. The outer class has only a four-argument constructor. The nested
 * class relies on its default constructor and is filled through setters.
 */
package com.calnoro.app.model.Cloud;

import java.util.List;

public class CouldPermissiBean {
    private int action;
    private int Pages;
    public List<datalist> datalist;
    private String message;

    /**
     * No no-argument constructor exists for this class. Values, including a null list, are stored
     * unchecked.
     */
    public CouldPermissiBean(int action, int pages, List<datalist> datalist, String message) {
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

    public void setPages(int pages) {
        Pages = pages;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this bean's data.
     */
    public List<com.calnoro.app.model.Cloud.CouldPermissiBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<com.calnoro.app.model.Cloud.CouldPermissiBean.datalist> datalist) {
        this.datalist = datalist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class datalist{
        /**
         * Each field starts null and changes only through its setter, with no parsing or trimming.
         */
        private String moduleno, tmid, menuname, subtypecode;

        public String getModuleno() {
            return moduleno;
        }

        public void setModuleno(String moduleno) {
            this.moduleno = moduleno;
        }

        public String getTmid() {
            return tmid;
        }

        public void setTmid(String tmid) {
            this.tmid = tmid;
        }

        public String getMenuname() {
            return menuname;
        }

        public void setMenuname(String menuname) {
            this.menuname = menuname;
        }

        public String getSubtypecode() {
            return subtypecode;
        }

        public void setSubtypecode(String subtypecode) {
            this.subtypecode = subtypecode;
        }
    }
}

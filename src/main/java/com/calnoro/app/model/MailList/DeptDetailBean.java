/*
 * Holds one paged response whose list entries each have eight String fields, tid through
 * tdtelephone. All outer fields are public and are also exposed through getters and setters.
 * Entries have no declared constructor, so they are filled through setters and every field reads
 * null until set.
 */
package com.calnoro.app.model.MailList;

import java.util.List;

/**
 * 组织 详情
 */
public class DeptDetailBean {

    public int Pages;
    public String message;
    public int action;
    public List<datalist> datalist;

    /**
     * pages and action are both int, first and third, so swapping them at a call site compiles and
     * stores each in the other's field.
     */
    public DeptDetailBean(int pages, String message, int action, List<datalist> datalist) {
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

    /**
     * Every field is a String, tid included, so a missing value reads null rather than 0.
     */
    public static class datalist {

        private String tid;
        private String tdcode;
        private String tdname;
        /**
         * tdleader and tdleadername are set independently, and nothing here keeps the pair
         * consistent; the same holds for tdsuperior and tdsuperiorname.
         */
        private String tdleader;
        private String tdleadername;
        private String tdsuperior;
        private String tdsuperiorname;
        /**
         * Stored as given, with no format check on the text.
         */
        private String tdtelephone;

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getTdcode() {
            return tdcode;
        }

        public void setTdcode(String tdcode) {
            this.tdcode = tdcode;
        }

        public String getTdname() {
            return tdname;
        }

        public void setTdname(String tdname) {
            this.tdname = tdname;
        }

        public String getTdleader() {
            return tdleader;
        }

        public void setTdleader(String tdleader) {
            this.tdleader = tdleader;
        }

        public String getTdleadername() {
            return tdleadername;
        }

        public void setTdleadername(String tdleadername) {
            this.tdleadername = tdleadername;
        }

        public String getTdsuperior() {
            return tdsuperior;
        }

        public void setTdsuperior(String tdsuperior) {
            this.tdsuperior = tdsuperior;
        }

        public String getTdsuperiorname() {
            return tdsuperiorname;
        }

        public void setTdsuperiorname(String tdsuperiorname) {
            this.tdsuperiorname = tdsuperiorname;
        }

        public String getTdtelephone() {
            return tdtelephone;
        }

        public void setTdtelephone(String tdtelephone) {
            this.tdtelephone = tdtelephone;
        }
    }
}

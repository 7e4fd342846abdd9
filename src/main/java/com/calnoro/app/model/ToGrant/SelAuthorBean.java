/*
 * Holds one paged result: an int action, an int Pages count, a String message and a list of
 * entries of the nested datalist type, each entry made of six String fields with plain getters and
 * setters. Nothing is computed; every accessor just reads or replaces a field, so a new instance
 * has action and Pages at 0 and message and datalist null until they are set.
 */
package com.calnoro.app.model.ToGrant;

import java.util.List;

public class SelAuthorBean {

    private int action;
    private int Pages;
    private String message;
    /**
     * Public as well as reachable through getDatalist and setDatalist; both paths share the same
     * reference, so a list set one way is seen the other way.
     */
    public List<datalist> datalist;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getPages() {
        return Pages;
    }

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
     * Has no declared constructor, so entries are built empty with the implicit no-arg constructor
     * and filled by setters; any field left unset stays null.
     */
    public static class datalist {

        private String aname;
        private String author;
        private String authordate;
        private String authortodate;
        private String authorway;
        private String authorflows;

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getAname() {
            return aname;
        }

        public void setAname(String aname) {
            this.aname = aname;
        }

        public String getAuthordate() {
            return authordate;
        }

        public void setAuthordate(String authordate) {
            this.authordate = authordate;
        }

        public String getAuthortodate() {
            return authortodate;
        }

        public void setAuthortodate(String authortodate) {
            this.authortodate = authortodate;
        }

        public String getAuthorway() {
            return authorway;
        }

        public void setAuthorway(String authorway) {
            this.authorway = authorway;
        }

        public String getAuthorflows() {
            return authorflows;
        }

        public void setAuthorflows(String authorflows) {
            this.authorflows = authorflows;
        }
    }
}

/*
 * Holds one paged response whose list entries each carry tm_id, tm_name, tm_pid, tm_sort, five int
 * trm_* fields, a url and a count. Outer fields action, Pages and message are private and reached
 * through getters and setters, while datalist is public. The nested datalist declares no
 * constructor, so each entry starts with every int at 0 and both Strings null, and is filled field
 * by field through the setters.
 */
package com.calnoro.app.model.MailList;

import java.util.List;

public class ComGroupPermissBean {

    private int action;
    private int Pages;
    public List<datalist> datalist;
    private String message;

    /**
     * Same order as AddressBookGroupByIdBean: action and pages are adjacent ints, so swapping them
     * compiles without error.
     */
    public ComGroupPermissBean(int action, int pages, List<datalist> datalist, String message) {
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
     * this. is required because the parameter hides the Pages field; without it the field would
     * keep its old value.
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

    public static class datalist {

        private int tm_id;
        private String tm_name;
        /**
         * An int, so an entry whose tm_pid was never set reads 0, which cannot be told apart from
         * a real 0.
         */
        private int tm_pid;
        private int tm_sort;
        /**
         * Each trm_* field is a plain int with no range check, so the setters store whatever value
         * they receive.
         */
        private int trm_manager;
        private int trm_add;
        private int trm_upd;
        private int trm_del;
        private int trm_bro;
        private String url;
        /**
         * Defaults to 0; setCount stores negative or any other values unchanged.
         */
        private int count;

        public int getTm_id() {
            return tm_id;
        }

        public void setTm_id(int tm_id) {
            this.tm_id = tm_id;
        }

        public String getTm_name() {
            return tm_name;
        }

        public void setTm_name(String tm_name) {
            this.tm_name = tm_name;
        }

        public int getTm_pid() {
            return tm_pid;
        }

        public void setTm_pid(int tm_pid) {
            this.tm_pid = tm_pid;
        }

        public int getTm_sort() {
            return tm_sort;
        }

        public void setTm_sort(int tm_sort) {
            this.tm_sort = tm_sort;
        }

        public int getTrm_manager() {
            return trm_manager;
        }

        public void setTrm_manager(int trm_manager) {
            this.trm_manager = trm_manager;
        }

        public int getTrm_add() {
            return trm_add;
        }

        public void setTrm_add(int trm_add) {
            this.trm_add = trm_add;
        }

        public int getTrm_upd() {
            return trm_upd;
        }

        public void setTrm_upd(int trm_upd) {
            this.trm_upd = trm_upd;
        }

        public int getTrm_del() {
            return trm_del;
        }

        public void setTrm_del(int trm_del) {
            this.trm_del = trm_del;
        }

        public int getTrm_bro() {
            return trm_bro;
        }

        public void setTrm_bro(int trm_bro) {
            this.trm_bro = trm_bro;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}

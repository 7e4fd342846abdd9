/*
 * Holds an int action, an int Pages value, a message and a list of nested datalist records. Each
 * record pairs int identifiers and flags with a name and a url string. Both the outer and the
 * nested class are created through all-argument constructors. Everything else is plain getters and
 * setters that store and return values as given. The list reference handed to the constructor is
 * kept and shared with the public field and the accessors.
 */
package com.calnoro.app.model.Cloud;

import java.util.List;

public class CloudTypeBean {
    private int action;
    private int Pages;
    public List<datalist> datalist;
    private String message;

    /**
     * This is the only constructor, so callers must supply all four values. Nothing is validated
     * or copied.
     */
    public CloudTypeBean(int action, int pages, List<datalist> datalist, String message) {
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
     * Returns the same list the constructor or setter received, so changes the caller makes
     * afterwards show up in this bean.
     */
    public List<com.calnoro.app.model.Cloud.CloudTypeBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<com.calnoro.app.model.Cloud.CloudTypeBean.datalist> datalist) {
        this.datalist = datalist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class datalist{
        private int tm_id, tm_pid, tm_sort, trm_manager;
        private String tm_name;
        private int trm_add, trm_upd, trm_del, trm_bro;
        private String url;

        /**
         * The parameter order is tm_id, tm_name, tm_pid, tm_sort, then the five trm values and
         * url, which differs from the field declaration order. Eight of the ten parameters are
         * ints, so swapping two of them, such as trm_add and trm_upd, still compiles and stores
         * each value in the other's field.
         */
        public datalist(int tm_id, String tm_name, int tm_pid, int tm_sort, int trm_manager, int trm_add, int trm_upd, int trm_del, int trm_bro, String url) {
            this.tm_id = tm_id;
            this.tm_name = tm_name;
            this.tm_pid = tm_pid;
            this.tm_sort = tm_sort;
            this.trm_manager = trm_manager;
            this.trm_add = trm_add;
            this.trm_upd = trm_upd;
            this.trm_del = trm_del;
            this.trm_bro = trm_bro;
            this.url = url;
        }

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
    }
}

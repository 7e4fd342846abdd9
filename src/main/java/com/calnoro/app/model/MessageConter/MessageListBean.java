/*
 * Holds an int action, an int Pages, a message string and a list of nested datalist rows. Neither
 * the outer class nor the row declares a constructor, so every int starts at 0, and every string
 * and the list start as null, until a setter runs. Each row mixes three String fields (te_name,
 * tm_name, url) with ten int fields, and each field has one getter and one setter.
 */
package com.calnoro.app.model.MessageConter;

import java.util.List;

public class MessageListBean {

    private int action;
    private int Pages;
    private String message;
    /**
     * The field is public and is also accessed through getDatalist and setDatalist; a direct
     * assignment and setDatalist replace the same reference.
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

    /**
     * Without this., the parameter, which has the field's exact name, would be assigned to itself.
     */
    public void setPages(int Pages) {
        this.Pages = Pages;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns null until a list has been stored.
     */
    public List<datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<datalist> datalist) {
        this.datalist = datalist;
    }

    /**
     * A row whose int fields were never set reports 0 for each, so a 0 from a getter such as
     * getTrm_add doesn't show whether the value was ever set.
     */
    public static class datalist {

        private String te_name;
        private int te_key;
        private int weidu_count;
        private int tm_id;
        private String tm_name;
        private int tm_pid;
        private int tm_sort;
        private int trm_manager;
        private int trm_add;
        private int trm_upd;
        private int trm_del;
        private int trm_bro;
        private String url;

        public String getTe_name() {
            return te_name;
        }

        public void setTe_name(String te_name) {
            this.te_name = te_name;
        }

        public int getTe_key() {
            return te_key;
        }

        public void setTe_key(int te_key) {
            this.te_key = te_key;
        }

        public int getWeidu_count() {
            return weidu_count;
        }

        public void setWeidu_count(int weidu_count) {
            this.weidu_count = weidu_count;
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

        /**
         * Returns the value last given to setUrl, or null if setUrl was never called.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

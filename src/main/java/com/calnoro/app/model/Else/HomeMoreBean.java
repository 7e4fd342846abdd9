/*
 * Same response shape as HomeFragMenuBean, built fully in its constructor, but each nested row
 * keeps tm_pid, tm_sort and the five trm_ values as strings, keeps only tm_id and count as ints,
 * and has no module_no field.
 */
package com.calnoro.app.model.Else;

import java.util.List;

public class HomeMoreBean {
    private int action;
    private int Pages;
    public List<datalist> datalist;
    private String message;

    /**
     * Keeps the passed list reference rather than copying it, and accepts null for the list or the
     * message without complaint.
     */
    public HomeMoreBean(int action, int pages, List<HomeMoreBean.datalist> datalist, String message) {
        this.action = action;
        this.Pages = pages;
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
     * Java's case sensitivity keeps the Pages field and the pages parameter apart, so no this
     * prefix is needed.
     */
    public void setPages(int pages) {
        Pages = pages;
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
     * With no declared constructor, the default one leaves tm_id and count at 0 and every String
     * field null until set.
     */
    public static class datalist{
        private int tm_id;
        private String tm_name;
        /**
         * Stored as text here, while HomeFragMenuBean keeps the same-named value as an int, so
         * comparing them numerically needs parsing: for example, Integer.parseInt("3") gives 3,
         * while a non-numeric string makes parseInt throw NumberFormatException.
         */
        private String tm_pid;
        private String tm_sort;
        private String trm_manager;
        private String trm_add;
        private String trm_upd;
        private String trm_del;
        private String trm_bro;
        private  String url;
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

        public String getTm_pid() {
            return tm_pid;
        }

        public void setTm_pid(String tm_pid) {
            this.tm_pid = tm_pid;
        }

        public String getTm_sort() {
            return tm_sort;
        }

        public void setTm_sort(String tm_sort) {
            this.tm_sort = tm_sort;
        }

        public String getTrm_manager() {
            return trm_manager;
        }

        public void setTrm_manager(String trm_manager) {
            this.trm_manager = trm_manager;
        }

        public String getTrm_add() {
            return trm_add;
        }

        public void setTrm_add(String trm_add) {
            this.trm_add = trm_add;
        }

        public String getTrm_upd() {
            return trm_upd;
        }

        public void setTrm_upd(String trm_upd) {
            this.trm_upd = trm_upd;
        }

        public String getTrm_del() {
            return trm_del;
        }

        public void setTrm_del(String trm_del) {
            this.trm_del = trm_del;
        }

        public String getTrm_bro() {
            return trm_bro;
        }

        public void setTrm_bro(String trm_bro) {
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

/*
 * Holds one paged response whose entries each carry six Strings: tpcd_pk, tpc_pk, ts_code,
 * ts_name, td_name and station_name. Outer fields are public. Entries can only be built through
 * the six-argument constructor and can be changed afterwards through setters, which accept any
 * String, null included.
 */
package com.calnoro.app.model.MailList;

import java.util.List;

/**
 * 细分 列表
 */
public class GroupItemListBean {

    public int Pages;
    public String message;
    public int action;
    public List<datalist> datalist;

    /**
     * Order is pages, message, action, datalist; pages and action are both int, so swapping them
     * compiles and stores each in the other's field.
     */
    public GroupItemListBean(int pages, String message, int action, List<datalist> datalist) {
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

    public static class datalist {

        private String tpcd_pk;
        private String tpc_pk;
        /**
         * ts_code, ts_name and td_name repeat the fields of AllPersonBean.datalist, but the two
         * are separate types, so neither can be passed where the other is expected.
         */
        private String ts_code;
        private String ts_name;
        private String td_name;
        private String station_name;

        /**
         * There is no no-arg constructor, so each entry needs all six values up front; because all
         * six are Strings, swapping for example ts_code and ts_name compiles and stores each in
         * the other's field.
         */
        public datalist(String tpcd_pk, String tpc_pk, String ts_code, String ts_name, String td_name, String station_name) {
            this.tpcd_pk = tpcd_pk;
            this.tpc_pk = tpc_pk;
            this.ts_code = ts_code;
            this.ts_name = ts_name;
            this.td_name = td_name;
            this.station_name = station_name;
        }

        public String getTpcd_pk() {
            return tpcd_pk;
        }

        public void setTpcd_pk(String tpcd_pk) {
            this.tpcd_pk = tpcd_pk;
        }

        public String getTpc_pk() {
            return tpc_pk;
        }

        public void setTpc_pk(String tpc_pk) {
            this.tpc_pk = tpc_pk;
        }

        public String getTs_code() {
            return ts_code;
        }

        public void setTs_code(String ts_code) {
            this.ts_code = ts_code;
        }

        public String getTs_name() {
            return ts_name;
        }

        public void setTs_name(String ts_name) {
            this.ts_name = ts_name;
        }

        public String getTd_name() {
            return td_name;
        }

        public void setTd_name(String td_name) {
            this.td_name = td_name;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }
    }
}

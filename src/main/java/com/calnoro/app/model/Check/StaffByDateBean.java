/*
 * Holds a response of message, entity, action, Pages and resultCount, plus rows of six strings
 * matching the sample below. The outer object is built through its six-argument constructor. Rows
 * start empty through the implicit no-argument constructor and are filled by setters or by direct
 * field writes. Accessors return the stored references unchanged.
 */
package com.calnoro.app.model.Check;

import java.util.List;

public class StaffByDateBean {

    /**
     {
     "message": "获取成功",
     "entity": "string",
     "action": 0,
     "Pages": 1,
     "resultCount": 1,
     "datalist": [
     {
     "ts_code": "string",
     "ts_name": "string",
     "td_code": "string",
     "td_name": "string",
     "tad_date": "string",
     "tad_state": "string"
     }
     ]
     }
     **/

    private String message;
    private String entity;
    private int action;
    private int Pages;
    /**
     * Stored separately from datalist, so nothing keeps it equal to the list's size.
     */
    private int resultCount;
    /**
     * Public, and null until assigned.
     */
    public List<StaffByDateBean.datalist> datalist;

    /**
     * The three int parameters action, pages and resultCount can be swapped without a compile
     * error, so call sites must keep this order.
     */
    public StaffByDateBean(String message, String entity, int action, int pages, int resultCount, List<StaffByDateBean.datalist> datalist) {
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

    public List<StaffByDateBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<StaffByDateBean.datalist> datalist) {
        this.datalist = datalist;
    }

    public static class datalist{
        /**
         * Public fields, so writes made directly and writes made through the setters reach the
         * same values.
         */
        public String ts_code;
        public String ts_name;
        public String td_code;
        public String td_name;
        /**
         * tad_date and tad_state are strings; no date parsing or state mapping is done here.
         */
        public String tad_date;
        public String tad_state;

        public String getTs_code() {
            return ts_code;
        }

        public void setTs_code(String ts_code) {
            this.ts_code = ts_code;
        }

        public String getTs_name() {
            return ts_name;
        }

        public String getTd_code() {
            return td_code;
        }

        public void setTd_code(String td_code) {
            this.td_code = td_code;
        }

        public String getTd_name() {
            return td_name;
        }

        public void setTd_name(String td_name) {
            this.td_name = td_name;
        }

        /**
         * Writes ts_name, the field that getTs_name reads, even though this setter sits after the
         * td accessors.
         */
        public void setTs_name(String ts_name) {
            this.ts_name = ts_name;
        }

        public String getTad_date() {
            return tad_date;
        }

        public void setTad_date(String tad_date) {
            this.tad_date = tad_date;
        }

        /**
         * Returns whatever text was stored; an unset tad_state comes back as null.
         */
        public String getTad_state() {
            return tad_state;
        }

        public void setTad_state(String tad_state) {
            this.tad_state = tad_state;
        }
    }

}

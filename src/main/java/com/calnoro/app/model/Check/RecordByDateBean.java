/*
 * Holds a response of message, entity, action, Pages and resultCount with a list of row objects,
 * built through the six-argument constructor. Rows have no declared constructor, so each starts
 * with all six fields null and is filled by setters or by assigning its public fields. Nothing
 * here checks or converts values; accessors hand back exactly what was stored.
 */
package com.calnoro.app.model.Check;

import java.util.List;

/**
 * Wrapper shaped like the JSON sample below. Each datalist row carries a staff code and name, a td
 * code and name, a tad_time and a header_photo.
 */
public class RecordByDateBean {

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
     "tad_time": "string",
     "header_photo": "string"
     }
     ]
     }
     **/

    private String message;
    private String entity;
    private int action;
    private int Pages;
    /**
     * Stored apart from datalist, so it can differ from datalist.size(); the size of the list is
     * the number of rows actually held.
     */
    private int resultCount;
    /**
     * Public and also exposed through accessors, so the list can be replaced either way;
     * getDatalist returns the stored reference, not a copy.
     */
    public List<RecordByDateBean.datalist> datalist;

    /**
     * Stores every argument as given, including a null list.
     */
    public RecordByDateBean(String message, String entity, int action, int pages, int resultCount, List<RecordByDateBean.datalist> datalist) {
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

    public List<RecordByDateBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<RecordByDateBean.datalist> datalist) {
        this.datalist = datalist;
    }

    public static class datalist{
        /**
         * Fields are public and also have getters and setters, so direct writes and setter calls
         * change the same values.
         */
        public String ts_code;
        public String ts_name;
        public String td_code;
        public String td_name;
        /**
         * tad_time is a String, so ordering rows by time needs parsing outside this class.
         */
        public String tad_time;
        /**
         * header_photo is stored and returned unchanged; this class does no loading or decoding of
         * it.
         */
        public String header_photo;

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

        public String getTad_time() {
            return tad_time;
        }

        public void setTad_time(String tad_time) {
            this.tad_time = tad_time;
        }

        public String getHeader_photo() {
            return header_photo;
        }

        public void setHeader_photo(String header_photo) {
            this.header_photo = header_photo;
        }
    }

}

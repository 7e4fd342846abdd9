/*
 * Holds one response record: message, entity and action, two int counters (Pages, resultCount) and
 * a list of nested datalist rows, each row holding seven String fields. The outer object can only
 * be built through the six-argument constructor, and after that every value can be read or
 * replaced through its getter and setter. Rows have no constructor of their own, so each starts
 * with all fields null and is filled through setters.
 */
package com.calnoro.app.model.Check;

import java.util.List;

public class StaffInfoByTypeBean {
    private String message;
    private String entity;
    private int action;
    private int Pages;
    private int resultCount;
    /**
     * The field is public and also reachable through getDatalist/setDatalist, so callers can read
     * or swap the list either way. Its element type is the nested datalist class below, which can
     * share this field's name because Java keeps type names and field names apart.
     */
    public List<datalist> datalist;

    public StaffInfoByTypeBean(String message, String entity, int action, int pages, int resultCount, List<StaffInfoByTypeBean.datalist> datalist) {
        this.message = message;
        this.entity = entity;
        this.action = action;
        // No this. prefix is needed: the field is the capitalized Pages and the parameter is
        // pages, so the names differ and the parameter does not hide the field.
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

    /**
     * Returns the stored list reference itself, so edits made through the result change this bean.
     */
    public List<StaffInfoByTypeBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<StaffInfoByTypeBean.datalist> datalist) {
        this.datalist = datalist;
    }

    public static class datalist {
        private String ts_code;
        private String ts_name;
        private String td_code;
        private String td_name;
        private String tad_date;
        private String tad_address;
        private String tad_remark;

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

        public String getTad_date() {
            return tad_date;
        }

        public void setTad_date(String tad_date) {
            this.tad_date = tad_date;
        }

        public String getTad_address() {
            return tad_address;
        }

        public void setTad_address(String tad_address) {
            this.tad_address = tad_address;
        }

        public String getTad_remark() {
            return tad_remark;
        }

        public void setTad_remark(String tad_remark) {
            this.tad_remark = tad_remark;
        }
    }
}

/*
 * Has the same outer shape as the other beans in this package: message, entity, action, Pages,
 * resultCount and a list of nested datalist rows, all set together by one six-argument
 * constructor. Its rows carry eleven fields, ten Strings and one int, tad_num. Rows are built with
 * Java's default constructor and filled field by field through setters, so any field never set
 * reads as null, or 0 for tad_num.
 */
package com.calnoro.app.model.Check;

import java.util.List;

public class StaffNumTypeBean {
    private String message;
    private String entity;
    private int action;
    private int Pages;
    private int resultCount;
    /**
     * The field is public and also reachable through its getter and setter. The getter hands back
     * the stored list itself, so a change made through either path is seen by both.
     */
    public List<datalist> datalist;

    public StaffNumTypeBean(String message, String entity, int action, int pages, int resultCount, List<StaffNumTypeBean.datalist> datalist) {
        this.message = message;
        this.entity = entity;
        this.action = action;
        // Assigns the capitalized field Pages without this. because the parameter, pages, differs
        // in case and so does not hide it.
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

    public List<StaffNumTypeBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<StaffNumTypeBean.datalist> datalist) {
        this.datalist = datalist;
    }

    /**
     * A static nested class, so rows can be created without an outer instance, for example new
     * StaffNumTypeBean.datalist().
     */
    public static class datalist {
        private String ts_code;
        private String ts_name;
        private String td_code;
        private String td_name;
        private String tad_date;
        private String tad_state;
        private String tad_address;
        private String tad_remark;
        /**
         * Held as one String, unlike the List fields used for nested rows elsewhere in this
         * package.
         */
        private String attndStaffInfo;
        /**
         * The only int in the row. If left unset it is 0, which cannot be told apart from an
         * explicit 0.
         */
        private int tad_num;
        private String type_id;

        public int getTad_num() {
            return tad_num;
        }

        public void setTad_num(int tad_num) {
            this.tad_num = tad_num;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getAttndStaffInfo() {
            return attndStaffInfo;
        }

        public void setAttndStaffInfo(String attndStaffInfo) {
            this.attndStaffInfo = attndStaffInfo;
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

        public String getTad_state() {
            return tad_state;
        }

        public void setTad_state(String tad_state) {
            this.tad_state = tad_state;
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

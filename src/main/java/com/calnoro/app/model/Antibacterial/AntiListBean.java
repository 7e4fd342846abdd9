/*
 * Holds one list response: a message string, an int action, an int Pages value and a list of rows,
 * each row a datalist of ten strings. The outer getters and setters store and return the
 * references they are given, with no copying or null checks. Rows are built through their
 * ten-argument constructor, the only one declared, and are then read or changed through per-field
 * accessors.
 */
package com.calnoro.app.model.Antibacterial;

import java.util.List;

public class AntiListBean {

    /**
     * In List<datalist> the name refers to the nested class below, while the field has the same
     * name; Java keeps type names and field names apart, so both resolve. The field is public as
     * well as having accessors, so callers may also change it directly.
     */
    public List<datalist> datalist;

    private String message;
    private int action;
    /**
     * Capital-P field; the setter assigns it without this. because the parameter pages differs
     * from it only in case.
     */
    private int Pages;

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

    public int getPages() {
        return Pages;
    }

    public void setPages(int pages) {
        Pages = pages;
    }

    public List<AntiListBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<AntiListBean.datalist> datalist) {
        this.datalist = datalist;
    }

    /**
     * Static, so rows can exist without an outer AntiListBean instance.
     */
    public static class datalist{
        private String apply_doctorname,apply_date,patient_name,inp_no,bed_label,state_name,patient_id,visit_id,order_no,order_sub_no;

        /**
         * Declaring this constructor removes Java's implicit no-argument one, so every row takes
         * all ten strings in this order. Passing apply_date and patient_name swapped still
         * compiles, because every parameter is a String.
         */
        public datalist(String apply_doctorname, String apply_date, String patient_name, String inp_no, String bed_label, String state_name, String patient_id, String visit_id, String order_no, String order_sub_no) {
            this.apply_doctorname = apply_doctorname;
            this.apply_date = apply_date;
            this.patient_name = patient_name;
            this.inp_no = inp_no;
            this.bed_label = bed_label;
            this.state_name = state_name;
            this.patient_id = patient_id;
            this.visit_id = visit_id;
            this.order_no = order_no;
            this.order_sub_no = order_sub_no;
        }

        public String getApply_doctorname() {
            return apply_doctorname;
        }

        public void setApply_doctorname(String apply_doctorname) {
            this.apply_doctorname = apply_doctorname;
        }

        public String getApply_date() {
            return apply_date;
        }

        public void setApply_date(String apply_date) {
            this.apply_date = apply_date;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getInp_no() {
            return inp_no;
        }

        public void setInp_no(String inp_no) {
            this.inp_no = inp_no;
        }

        public String getBed_label() {
            return bed_label;
        }

        public void setBed_label(String bed_label) {
            this.bed_label = bed_label;
        }

        public String getState_name() {
            return state_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public String getVisit_id() {
            return visit_id;
        }

        public void setVisit_id(String visit_id) {
            this.visit_id = visit_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getOrder_sub_no() {
            return order_sub_no;
        }

        public void setOrder_sub_no(String order_sub_no) {
            this.order_sub_no = order_sub_no;
        }
    }
}

/*
 * Carries a page of cost records: the outer bean keeps action, Pages and message in plain fields
 * together with a list of datalist entries. Each entry holds ten Strings and one int, tcc_cost,
 * and can be made only through its eleven-argument constructor, which copies each argument into
 * the matching field. Name fields sit beside their matching code and pk fields, and no code here
 * keeps a name consistent with its code.
 */
package com.calnoro.app.model.VehicleManage;

import java.util.List;

public class CarCostsBean {

    private int action;
    private int Pages;
    private String message;
    /**
     * Null until setDatalist is called, since no outer constructor is declared and the implicit
     * one leaves it unset.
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

    /**
     * No no-arg constructor exists for entries, so creating one requires all eleven values.
     */
    public static class datalist {

        private String tci_num;
        private String tcc_costtype_name;
        private String tcr_code_name;
        private String tcc_pk;
        private String tcr_pk;
        private String tci_pk;
        private String tcr_code;
        private String tcc_costtype;
        /**
         * Held as a String rather than a date type, so the class neither parses nor checks it;
         * callers get back exactly the text they stored.
         */
        private String tcc_costdate_str;
        /**
         * An int, so it holds whole numbers only; a value with a fractional part has to be rounded
         * or scaled by the caller before it fits here.
         */
        private int tcc_cost;
        private String tcc_remark;

        /**
         * Argument order is tci_num, tcc_costtype_name, tcr_code_name, the three pk values,
         * tcr_code, tcc_costtype, the date string, the cost and the remark; with ten String
         * parameters, a misplaced String argument still compiles, so callers must match this order
         * exactly.
         */
        public datalist(String tci_num, String tcc_costtype_name, String tcr_code_name, String tcc_pk, String tcr_pk, String tci_pk, String tcr_code, String tcc_costtype, String tcc_costdate_str, int tcc_cost, String tcc_remark) {
            this.tci_num = tci_num;
            this.tcc_costtype_name = tcc_costtype_name;
            this.tcr_code_name = tcr_code_name;
            this.tcc_pk = tcc_pk;
            this.tcr_pk = tcr_pk;
            this.tci_pk = tci_pk;
            this.tcr_code = tcr_code;
            this.tcc_costtype = tcc_costtype;
            this.tcc_costdate_str = tcc_costdate_str;
            this.tcc_cost = tcc_cost;
            this.tcc_remark = tcc_remark;
        }

        public String getTci_num() {
            return tci_num;
        }

        public void setTci_num(String tci_num) {
            this.tci_num = tci_num;
        }

        public String getTcc_costtype_name() {
            return tcc_costtype_name;
        }

        public void setTcc_costtype_name(String tcc_costtype_name) {
            this.tcc_costtype_name = tcc_costtype_name;
        }

        public String getTcr_code_name() {
            return tcr_code_name;
        }

        public void setTcr_code_name(String tcr_code_name) {
            this.tcr_code_name = tcr_code_name;
        }

        public String getTcc_pk() {
            return tcc_pk;
        }

        public void setTcc_pk(String tcc_pk) {
            this.tcc_pk = tcc_pk;
        }

        public String getTcr_pk() {
            return tcr_pk;
        }

        public void setTcr_pk(String tcr_pk) {
            this.tcr_pk = tcr_pk;
        }

        public String getTci_pk() {
            return tci_pk;
        }

        public void setTci_pk(String tci_pk) {
            this.tci_pk = tci_pk;
        }

        public String getTcr_code() {
            return tcr_code;
        }

        public void setTcr_code(String tcr_code) {
            this.tcr_code = tcr_code;
        }

        public String getTcc_costtype() {
            return tcc_costtype;
        }

        public void setTcc_costtype(String tcc_costtype) {
            this.tcc_costtype = tcc_costtype;
        }

        public String getTcc_costdate_str() {
            return tcc_costdate_str;
        }

        public void setTcc_costdate_str(String tcc_costdate_str) {
            this.tcc_costdate_str = tcc_costdate_str;
        }

        public int getTcc_cost() {
            return tcc_cost;
        }

        public void setTcc_cost(int tcc_cost) {
            this.tcc_cost = tcc_cost;
        }

        public String getTcc_remark() {
            return tcc_remark;
        }

        public void setTcc_remark(String tcc_remark) {
            this.tcc_remark = tcc_remark;
        }
    }
}

/*
 * Holds one paged response whose entries each carry four String fields, a String sort value,
 * areA_NO, an int sl and a selection flag. The flag isSelect is public and starts false;
 * isSelect() and setSelect read and write it, so one entry can record its selection next to its
 * data.
 */
package com.calnoro.app.model.MailList;

import java.util.List;

/**
 * 应用 列表
 */
public class CommonGroupBean {

    public int Pages;
    public String message;
    public int action;
    public List<datalist> datalist;

    /**
     * The list type is written as CommonGroupBean.datalist, which is the same nested class that
     * the datalist field uses.
     */
    public CommonGroupBean(int pages, String message, int action, List<CommonGroupBean.datalist> datalist) {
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

        private String tpC_PK;
        private String tpC_CODE;
        private String tpC_NAME;
        private String tpC_DATE;
        /**
         * Unlike AddressBookGroupByIdBean, tpC_SORT is a String here, so comparing the values as
         * Strings puts "10" before "9".
         */
        private String tpC_SORT;

        public String getTpC_PK() {
            return tpC_PK;
        }

        public void setTpC_PK(String tpC_PK) {
            this.tpC_PK = tpC_PK;
        }

        public String getTpC_CODE() {
            return tpC_CODE;
        }

        public void setTpC_CODE(String tpC_CODE) {
            this.tpC_CODE = tpC_CODE;
        }

        public String getTpC_NAME() {
            return tpC_NAME;
        }

        public void setTpC_NAME(String tpC_NAME) {
            this.tpC_NAME = tpC_NAME;
        }

        public String getTpC_DATE() {
            return tpC_DATE;
        }

        public void setTpC_DATE(String tpC_DATE) {
            this.tpC_DATE = tpC_DATE;
        }

        public String getTpC_SORT() {
            return tpC_SORT;
        }

        public void setTpC_SORT(String tpC_SORT) {
            this.tpC_SORT = tpC_SORT;
        }

        /**
         * A field and a method can share the name isSelect because Java keeps fields and methods
         * in separate namespaces.
         */
        public boolean isSelect;//是否选中

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            // No this prefix is needed because the parameter is named select, not isSelect.
            isSelect = select;
        }

        public String getAreA_NO() {
            return areA_NO;
        }

        public void setAreA_NO(String areA_NO) {
            this.areA_NO = areA_NO;
        }

        public int getSl() {
            return sl;
        }

        public void setSl(int sl) {
            this.sl = sl;
        }

        /**
         * Declared after the accessors that use them; a field's position in the class body does
         * not change access from methods.
         */
        private String areA_NO;
        /**
         * An int, so it reads 0 until setSl is called.
         */
        private int sl;
    }
}

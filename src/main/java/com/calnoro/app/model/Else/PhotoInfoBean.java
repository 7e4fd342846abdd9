/*
 * Holds a paged response of action, page count, message and a list of rows, each with four
 * strings: ti_title, ti_pk, tip_apppath and ti_date.
 */
package com.calnoro.app.model.Else;

import java.util.List;

public class PhotoInfoBean {
    private int action;
    private int Pages;
    /**
     * Java resolves List<datalist> to the nested class below even though this field shares its
     * name; the field is public and stays null until it is set.
     */
    public List<datalist> datalist;
    private String message;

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

    public List<PhotoInfoBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<PhotoInfoBean.datalist> datalist) {
        this.datalist = datalist;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Has only the implicit no-argument constructor, so all four strings start null and must be
     * set one by one through the setters.
     */
    public static class datalist{
        private String ti_title;
        private String ti_pk;
        private String tip_apppath;
        private String ti_date;

        public String getTi_title() {
            return ti_title;
        }

        public void setTi_title(String ti_title) {
            this.ti_title = ti_title;
        }

        public String getTi_pk() {
            return ti_pk;
        }

        public void setTi_pk(String ti_pk) {
            this.ti_pk = ti_pk;
        }

        public String getTip_apppath() {
            return tip_apppath;
        }

        public void setTip_apppath(String tip_apppath) {
            this.tip_apppath = tip_apppath;
        }

        public String getTi_date() {
            return ti_date;
        }

        public void setTi_date(String ti_date) {
            this.ti_date = ti_date;
        }
    }
}

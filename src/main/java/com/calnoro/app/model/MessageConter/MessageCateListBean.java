/*
 * Holds an int action, an int Pages, a message string and a list of nested datalist rows. The
 * outer class has no constructor, so its fields start at 0 or null until the setters run. Each row
 * gets seven values from its constructor and also carries an isSelect flag that the constructor
 * leaves false. That flag changes only through setSelect or by writing the public field directly.
 */
package com.calnoro.app.model.MessageConter;

import java.util.List;

public class MessageCateListBean {

    private int action;
    private int Pages;
    private String message;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<datalist> datalist) {
        this.datalist = datalist;
    }

    public static class datalist {

        private String tip_state;
        private String tip_pk;
        private int ti_class;
        private String ti_pk;
        private String ti_title;
        private int ts_brosenum;
        private String ti_date;
        /**
         * The field is public and is also reached through isSelect() and setSelect(); both paths
         * act on this one field. A new row starts with false because the constructor does not set
         * it.
         */
        public boolean isSelect;

        /**
         * The parameter types run String, String, int, String, String, int, String. Swapping two
         * Strings such as tip_state and tip_pk still compiles, while putting an int into a String
         * slot does not.
         */
        public datalist(String tip_state, String tip_pk, int ti_class, String ti_pk, String ti_title, int ts_brosenum, String ti_date) {
            this.tip_state = tip_state;
            this.tip_pk = tip_pk;
            this.ti_class = ti_class;
            this.ti_pk = ti_pk;
            this.ti_title = ti_title;
            this.ts_brosenum = ts_brosenum;
            this.ti_date = ti_date;
        }

        public String getTip_state() {
            return tip_state;
        }

        public void setTip_state(String tip_state) {
            this.tip_state = tip_state;
        }

        public String getTip_pk() {
            return tip_pk;
        }

        public void setTip_pk(String tip_pk) {
            this.tip_pk = tip_pk;
        }

        public int getTi_class() {
            return ti_class;
        }

        public void setTi_class(int ti_class) {
            this.ti_class = ti_class;
        }

        public String getTi_pk() {
            return ti_pk;
        }

        public void setTi_pk(String ti_pk) {
            this.ti_pk = ti_pk;
        }

        public String getTi_title() {
            return ti_title;
        }

        public void setTi_title(String ti_title) {
            this.ti_title = ti_title;
        }

        public int getTs_brosenum() {
            return ts_brosenum;
        }

        public void setTs_brosenum(int ts_brosenum) {
            this.ts_brosenum = ts_brosenum;
        }

        public String getTi_date() {
            return ti_date;
        }

        public void setTi_date(String ti_date) {
            this.ti_date = ti_date;
        }

        /**
         * The method shares its name with the field; Java keeps methods and fields in separate
         * namespaces, so isSelect() and isSelect do not clash.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}

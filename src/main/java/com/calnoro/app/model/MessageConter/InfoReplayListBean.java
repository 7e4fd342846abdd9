/*
 * Holds an int action, an int Pages, a message string and a list of nested datalist rows, each row
 * with nine string fields. No constructors are declared, so the outer object and each row start
 * with default values: 0 for the ints, and null for the strings and the list. They are then filled
 * one field at a time through the setters, in any order.
 */
package com.calnoro.app.model.MessageConter;

import java.util.List;

public class InfoReplayListBean {

    private int action;
    private int Pages;
    private String message;
   /**
    * The field is public and is also exposed through getDatalist and setDatalist, so the list can
    * be read or replaced either way; it is null until assigned.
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored reference, which is null if neither setDatalist nor a direct assignment
     * has run.
     */
    public List<datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<datalist> datalist) {
        this.datalist = datalist;
    }

    /**
     * Has only the implicit no-argument constructor, so a getter on a row whose setter was never
     * called returns null.
     */
    public static class datalist  {

        private String ti_pk;
        private String tic_pk;
        private String ts_code;
        private String ts_name;
        private String tic_content;
        private String tic_date;
        private String tic_reply;
        private String tic_replyname;
        private String tic_state;

        public String getTi_pk() {
            return ti_pk;
        }

        public void setTi_pk(String ti_pk) {
            this.ti_pk = ti_pk;
        }

        public String getTic_pk() {
            return tic_pk;
        }

        public void setTic_pk(String tic_pk) {
            this.tic_pk = tic_pk;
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

        public String getTic_content() {
            return tic_content;
        }

        public void setTic_content(String tic_content) {
            this.tic_content = tic_content;
        }

        public String getTic_date() {
            return tic_date;
        }

        public void setTic_date(String tic_date) {
            this.tic_date = tic_date;
        }

        public String getTic_reply() {
            return tic_reply;
        }

        public void setTic_reply(String tic_reply) {
            this.tic_reply = tic_reply;
        }

        public String getTic_replyname() {
            return tic_replyname;
        }

        public void setTic_replyname(String tic_replyname) {
            this.tic_replyname = tic_replyname;
        }

        public String getTic_state() {
            return tic_state;
        }

        public void setTic_state(String tic_state) {
            this.tic_state = tic_state;
        }
    }
}

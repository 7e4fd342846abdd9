/*
 * Groups a message text, a page count, an int action value and a list of records made of String
 * fields. The outer constructor takes the list reference as given, and each record is built in one
 * call to a ten-argument constructor. Neither class has a no-argument constructor or implements
 * Serializable. Records here use tms_state and tms_state_name, where the detail beans use
 * tmi_state and tmi_state_name.
 */
package com.calnoro.app.model.MailBox;

import java.util.List;

public class SendboxBean {
    private String message;
    private int Pages;

    /**
     * The list is stored without copying, so changes the caller makes to it afterwards show
     * through getDatalist.
     */
    public SendboxBean(String message, int pages, int action, List<com.calnoro.app.model.MailBox.SendboxBean.datalist> datalist) {
        this.message = message;
        Pages = pages;
        this.action = action;
        this.datalist = datalist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPages() {
        return Pages;
    }

    public void setPages(int pages) {
        Pages = pages;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public List<com.calnoro.app.model.MailBox.SendboxBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<com.calnoro.app.model.MailBox.SendboxBean.datalist> datalist) {
        this.datalist = datalist;
    }

    private int action;

    /**
     * Public, so assigning it directly skips setDatalist. The effect is the same, because the
     * setter does nothing but assign.
     */
    public List<com.calnoro.app.model.MailBox.SendboxBean.datalist> datalist;

    /**
     * This nested class shares its name with the field above. Inside List<...> type arguments, the
     * name resolves to this class.
     */
    public static class datalist {
        private String tms_pk;
        private String tms_send;
        private String tms_send_name;
        private String tms_title;
        private String tms_content;
        private String tms_attcount;
        private String tms_senddate;
        private String tms_state;
        private String tms_state_name;

        /**
         * All ten arguments are String and positional, in the order tms_pk, tms_send,
         * tms_send_name, tms_title, tms_content, tms_attcount, tms_senddate, tms_state,
         * tms_state_name, tms_rec. Callers must follow this parameter list rather than the field
         * declarations, since a swapped pair compiles silently.
         */
        public datalist(String tms_pk, String tms_send, String tms_send_name, String tms_title, String tms_content, String tms_attcount, String tms_senddate, String tms_state, String tms_state_name, String tms_rec) {
            this.tms_pk = tms_pk;
            this.tms_send = tms_send;
            this.tms_send_name = tms_send_name;
            this.tms_title = tms_title;
            this.tms_content = tms_content;
            this.tms_attcount = tms_attcount;
            this.tms_senddate = tms_senddate;
            this.tms_state = tms_state;
            this.tms_state_name = tms_state_name;
            this.tms_rec = tms_rec;
        }

        /**
         * Set only by the last constructor argument or by setTms_rec, and null if the caller
         * passes null.
         */
        private String tms_rec;

        public String getTms_pk() {
            return tms_pk;
        }

        public void setTms_pk(String tms_pk) {
            this.tms_pk = tms_pk;
        }

        public String getTms_send() {
            return tms_send;
        }

        public void setTms_send(String tms_send) {
            this.tms_send = tms_send;
        }

        public String getTms_send_name() {
            return tms_send_name;
        }

        public void setTms_send_name(String tms_send_name) {
            this.tms_send_name = tms_send_name;
        }

        public String getTms_title() {
            return tms_title;
        }

        public void setTms_title(String tms_title) {
            this.tms_title = tms_title;
        }

        public String getTms_content() {
            return tms_content;
        }

        public void setTms_content(String tms_content) {
            this.tms_content = tms_content;
        }

        /**
         * Held as text, so a caller that needs the count as a number must parse it and handle null
         * or non-numeric values.
         */
        public String getTms_attcount() {
            return tms_attcount;
        }

        public void setTms_attcount(String tms_attcount) {
            this.tms_attcount = tms_attcount;
        }

        public String getTms_senddate() {
            return tms_senddate;
        }

        public void setTms_senddate(String tms_senddate) {
            this.tms_senddate = tms_senddate;
        }

        public String getTms_state() {
            return tms_state;
        }

        public void setTms_state(String tms_state) {
            this.tms_state = tms_state;
        }

        public String getTms_state_name() {
            return tms_state_name;
        }

        public void setTms_state_name(String tms_state_name) {
            this.tms_state_name = tms_state_name;
        }

        public String getTms_rec() {
            return tms_rec;
        }

        public void setTms_rec(String tms_rec) {
            this.tms_rec = tms_rec;
        }
    }
}

/*
 * Holds one page of mail list data: message, Pages and action on the outer bean, plus a list of
 * datalist rows whose fields are all strings. Accessors only read and overwrite fields with no
 * checks, so nulls and empty strings pass through. Rows are built in one call to their
 * eleven-argument constructor, and the outer bean through its four-argument one, so neither type
 * has a no-arg constructor.
 */
package com.calnoro.app.model.MailBox;

import java.util.List;

public class DustBinboxBean {


    private String message;
    private int Pages;
    private int action;
    /**
     * Public and also reachable through getDatalist/setDatalist. Both paths share one reference,
     * so rows added or removed through either one are visible through the other.
     */
    public List<datalist> datalist;

    /**
     * Takes message first, then pages and action. Because pages and action are both int, passing
     * them swapped would compile and silently exchange the two values.
     */
    public DustBinboxBean(String message, int pages, int action, List<com.calnoro.app.model.MailBox.DustBinboxBean.datalist> datalist) {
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

    public List<datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<datalist> datalist) {
        this.datalist = datalist;
    }

    /**
     * Every field is a String, including tms_attcount and tms_senddate, so callers must parse them
     * before comparing counts or dates. As text, "10" sorts before "9".
     */
    public static class datalist {
        private String mailsource;
        private String tmi_pk;
        private String tms_pk;
        private String tms_send;
        private String tms_send_name;
        private String tms_rec;
        private String tms_title;
        private String tms_content;
        private String tms_senddate;
        private String tms_attcount;
        private String tmi_star;

        /**
         * Eleven String parameters in a fixed order. Since they share one type, the compiler
         * cannot catch two arguments passed in each other's place. mailsource comes first here,
         * unlike the row constructor in InboxBean.
         */
        public datalist(String mailsource, String tmi_pk, String tms_pk, String tms_send, String tms_send_name, String tms_rec, String tms_title, String tms_content, String tms_senddate, String tms_attcount, String tmi_star) {
            this.mailsource = mailsource;
            this.tmi_pk = tmi_pk;
            this.tms_pk = tms_pk;
            this.tms_send = tms_send;
            this.tms_send_name = tms_send_name;
            this.tms_rec = tms_rec;
            this.tms_title = tms_title;
            this.tms_content = tms_content;
            this.tms_senddate = tms_senddate;
            this.tms_attcount = tms_attcount;
            this.tmi_star = tmi_star;
        }

        public String getMailsource() {
            return mailsource;
        }

        public void setMailsource(String mailsource) {
            this.mailsource = mailsource;
        }

        public String getTmi_pk() {
            return tmi_pk;
        }

        public void setTmi_pk(String tmi_pk) {
            this.tmi_pk = tmi_pk;
        }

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

        public String getTms_rec() {
            return tms_rec;
        }

        public void setTms_rec(String tms_rec) {
            this.tms_rec = tms_rec;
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

        public String getTms_senddate() {
            return tms_senddate;
        }

        public void setTms_senddate(String tms_senddate) {
            this.tms_senddate = tms_senddate;
        }

        public String getTms_attcount() {
            return tms_attcount;
        }

        public void setTms_attcount(String tms_attcount) {
            this.tms_attcount = tms_attcount;
        }

        public String getTmi_star() {
            return tmi_star;
        }

        public void setTmi_star(String tmi_star) {
            this.tmi_star = tmi_star;
        }
    }
}

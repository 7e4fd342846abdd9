/*
 * Holds the detail of a mail item: message, Pages, action, a list of datalist rows with string
 * fields, and a separate list of attachmentlist entries. Nothing links an attachment to a row, and
 * tms_attcount is stored as text that is never checked against the size of attachment. Unlike the
 * other mail beans, its outer fields are public, so they can be read and written directly as well
 * as through accessors that do only plain reads and writes.
 */
package com.calnoro.app.model.MailBox;

import java.util.List;

public class DustbinboxDetailBean {

    /**
     * Public field, so assignments that bypass setPages change the same value that getPages
     * returns. The setter adds no checks.
     */
    public int Pages;
    public String message;
    public int action;
    public List<datalist> datalist;
    /**
     * The field is named attachment while its element type is attachmentlist, and
     * getAttachment/setAttachment follow the field name.
     */
    public List<attachmentlist> attachment;

    /**
     * The only constructor, so no no-arg constructor exists. It takes pages first, unlike
     * DustBinboxBean, and stores both lists as passed, without copying, so either may be null.
     */
    public DustbinboxDetailBean(int pages, String message, int action, List<com.calnoro.app.model.MailBox.DustbinboxDetailBean.datalist> datalist, List<attachmentlist> attachment) {
        Pages = pages;
        this.message = message;
        this.action = action;
        this.datalist = datalist;
        this.attachment = attachment;
    }

    public int getPages() {
        return Pages;
    }

    public void setPages(int pages) {
        Pages = pages;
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

    public List<attachmentlist> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<attachmentlist> attachment) {
        this.attachment = attachment;
    }

    /**
     * Declares no constructor, so rows come from the implicit no-arg constructor and are filled
     * field by field. Any field never set stays null.
     */
    public static class datalist {
        private String tms_pk;
        private String tms_send;
        private String tms_send_name;
        private String tms_rec;
        private String tms_cc;
        private String tms_title;
        private String tms_senddate;
        private String tms_tim;
        /**
         * tmi_state and tmi_state_name are separate fields with no link kept between them, so
         * updating one leaves the other as it was.
         */
        private String tmi_state;
        private String tmi_state_name;
        private String tms_content;
        private String tms_attcount;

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

        public String getTms_cc() {
            return tms_cc;
        }

        public void setTms_cc(String tms_cc) {
            this.tms_cc = tms_cc;
        }

        public String getTms_title() {
            return tms_title;
        }

        public void setTms_title(String tms_title) {
            this.tms_title = tms_title;
        }

        public String getTms_senddate() {
            return tms_senddate;
        }

        public void setTms_senddate(String tms_senddate) {
            this.tms_senddate = tms_senddate;
        }

        public String getTms_tim() {
            return tms_tim;
        }

        public void setTms_tim(String tms_tim) {
            this.tms_tim = tms_tim;
        }

        public String getTmi_state() {
            return tmi_state;
        }

        public void setTmi_state(String tmi_state) {
            this.tmi_state = tmi_state;
        }

        public String getTmi_state_name() {
            return tmi_state_name;
        }

        public void setTmi_state_name(String tmi_state_name) {
            this.tmi_state_name = tmi_state_name;
        }

        public String getTms_content() {
            return tms_content;
        }

        public void setTms_content(String tms_content) {
            this.tms_content = tms_content;
        }

        public String getTms_attcount() {
            return tms_attcount;
        }

        public void setTms_attcount(String tms_attcount) {
            this.tms_attcount = tms_attcount;
        }
    }

    /**
     * Built only through its six-argument constructor, so there is no no-arg constructor. tfp_size
     * is a String, so sizes compare as text unless parsed; for example, "900" sorts after "1200".
     */
    public static class attachmentlist {
        private String tfp_id;
        private String tfp_name;
        private String tfp_url;
        private String tfp_suffix;
        private String tfp_size;
        private String tfp_downurl;

        /**
         * All six parameters are Strings, taken in the order id, name, url, suffix, size, downurl.
         * Passing tfp_url and tfp_downurl in each other's place compiles without error.
         */
        public attachmentlist(String tfp_id, String tfp_name, String tfp_url, String tfp_suffix, String tfp_size, String tfp_downurl) {
            this.tfp_id = tfp_id;
            this.tfp_name = tfp_name;
            this.tfp_url = tfp_url;
            this.tfp_suffix = tfp_suffix;
            this.tfp_size = tfp_size;
            this.tfp_downurl = tfp_downurl;
        }

        public String getTfp_id() {
            return tfp_id;
        }

        public void setTfp_id(String tfp_id) {
            this.tfp_id = tfp_id;
        }

        public String getTfp_name() {
            return tfp_name;
        }

        public void setTfp_name(String tfp_name) {
            this.tfp_name = tfp_name;
        }

        public String getTfp_url() {
            return tfp_url;
        }

        public void setTfp_url(String tfp_url) {
            this.tfp_url = tfp_url;
        }

        public String getTfp_suffix() {
            return tfp_suffix;
        }

        public void setTfp_suffix(String tfp_suffix) {
            this.tfp_suffix = tfp_suffix;
        }

        public String getTfp_size() {
            return tfp_size;
        }

        public void setTfp_size(String tfp_size) {
            this.tfp_size = tfp_size;
        }

        public String getTfp_downurl() {
            return tfp_downurl;
        }

        public void setTfp_downurl(String tfp_downurl) {
            this.tfp_downurl = tfp_downurl;
        }
    }
}

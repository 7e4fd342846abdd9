/*
 * Groups a page count, a message text, an int action value, a list of message records and a list
 * of attachment records into one object. The outer fields are public and also have getters and
 * setters, so both ways read and write the same field. Neither nested class declares a
 * constructor, so each is created empty with the implicit no-argument constructor and filled
 * through setters, and every field stays null until set. The outer class and both nested classes
 * implement Serializable, so the whole object graph can be serialized as long as the list
 * implementations are serializable too.
 */
package com.calnoro.app.model.MailBox;

import java.io.Serializable;
import java.util.List;

public class InboxDetailBean implements Serializable {
    public int Pages;
    public String message;
    public int action;
    /**
     * The element type is the nested class datalist declared below, not this field of the same
     * name; Java keeps a type name and a variable name apart.
     */
    public List<datalist> datalist;
    public List<attachmentlist> attachment;

    /**
     * Stores both list references as passed, without copying or null checks, so later changes to a
     * list passed in show through this bean. The parameter Pages shadows the field, which is why
     * these assignments need this.
     */
    public InboxDetailBean(int Pages, String message, int action, List<com.calnoro.app.model.MailBox.InboxDetailBean.datalist> datalist,List<com.calnoro.app.model.MailBox.InboxDetailBean.attachmentlist> attachment) {
        this.Pages = Pages;
        this.message = message;
        this.action = action;
        this.datalist = datalist;
        this.attachment = attachment;
    }

    public int getPages() {
        return Pages;
    }

    /**
     * The parameter is lowercase, so the bare name Pages refers to the field.
     */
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

    /**
     * Returns the stored list itself, so adding or removing records through it changes this bean's
     * data.
     */
    public List<datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<datalist> datalist) {
        this.datalist = datalist;
    }

    public List<com.calnoro.app.model.MailBox.InboxDetailBean.attachmentlist> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<com.calnoro.app.model.MailBox.InboxDetailBean.attachmentlist> attachment) {
        this.attachment = attachment;
    }
    /**
     * One message record whose fields are all String. Fields are declared between the accessors,
     * and that placement has no effect on how they are read or written.
     */
    public static class datalist implements Serializable{
        private String tmi_pk;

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

        private String tms_pk;
        private String tms_send;

        public String getTms_send_name() {
            return tms_send_name;
        }

        public void setTms_send_name(String tms_send_name) {
            this.tms_send_name = tms_send_name;
        }

        private String tms_send_name;
        private String tms_rec;
        private String tms_cc;
        private String tms_title;
        private String tms_senddate;
        private String tmi_state;
        private String tmi_state_name;
        private String tmi_star;

        public String getTmi_star() {
            return tmi_star;
        }

        public void setTmi_star(String tmi_star) {
            this.tmi_star = tmi_star;
        }

        private String tms_content;
        /**
         * Kept as text like every other field here, so code that needs a number must parse it and
         * handle null or non-numeric text.
         */
        private String tms_attcount;

        public String getTms_send() {
            return tms_send;
        }

        public void setTms_send(String tms_send) {
            this.tms_send = tms_send;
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
     * One attachment record with six String fields. tfp_downurl is stored apart from tfp_url, and
     * each getter returns only its own value, so neither is derived from the other.
     */
    public static class attachmentlist implements Serializable{
        private String tfp_id;
        private String tfp_name;
        private String tfp_url;
        private String tfp_suffix;
        private String tfp_size;

        public String getTfp_downurl() {
            return tfp_downurl;
        }

        public void setTfp_downurl(String tfp_downurl) {
            this.tfp_downurl = tfp_downurl;
        }

        private String tfp_downurl;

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
    }

}

/*
 * Groups a page count, a message text, an int action value, a list of message records and a list
 * of attachment records into one serializable object. All five outer fields are public, and their
 * getters and setters do nothing beyond reading or assigning them. Message records have only the
 * implicit no-argument constructor and are filled through setters. Attachment records must be
 * built with their six-argument constructor. The structure matches InboxDetailBean except that
 * records add tms_tim and lack tmi_pk and tmi_star, and attachments gain a constructor.
 */
package com.calnoro.app.model.MailBox;

import java.io.Serializable;
import java.util.List;

public class SendboxDetailBean implements Serializable {
    public int Pages;
    public String message;

    /**
     * Both lists are stored as passed, without copies or null checks. The parameter Pages shadows
     * the field, hence the this prefix, while setPages uses a lowercase parameter and assigns the
     * field directly.
     */
    public SendboxDetailBean(int Pages, String message, int action, List<datalist> datalist,List<attachmentlist> attachment) {
        this.Pages = Pages;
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

    public List<com.calnoro.app.model.MailBox.SendboxDetailBean.attachmentlist> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<com.calnoro.app.model.MailBox.SendboxDetailBean.attachmentlist> attachment) {
        this.attachment = attachment;
    }

    /**
     * Public and declared after its accessors. The only constructor always assigns it, so its
     * value is whatever the caller passed.
     */
    public int action;

    /**
     * The element type is the nested datalist class. The field and the class share a name, which
     * Java keeps apart because one is a type and the other a variable.
     */
    public List<datalist> datalist;
    public List<com.calnoro.app.model.MailBox.SendboxDetailBean.attachmentlist> attachment;

    /**
     * Serializable like the outer class, so the bean, its records and its attachments can go
     * through Java serialization together, provided the List objects are serializable too. Its
     * fields start null and are set one by one through setters.
     */
    public static class datalist implements Serializable{
        private String tms_pk;
        private String tms_send;
        private String tms_send_name;
        private String tms_rec;
        private String tms_cc;
        private String tms_title;
        private String tms_senddate;

        public String getTms_tim() {
            return tms_tim;
        }

        public void setTms_tim(String tms_tim) {
            this.tms_tim = tms_tim;
        }

        /**
         * Present only in this record type, not in the inbox record. It is read and written only
         * through getTms_tim and setTms_tim.
         */
        private String tms_tim;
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

        /**
         * Returns the count exactly as stored, with no parsing or default applied, so it returns
         * null if the value was never set.
         */
        public String getTms_attcount() {
            return tms_attcount;
        }

        public void setTms_attcount(String tms_attcount) {
            this.tms_attcount = tms_attcount;
        }
    }

    /**
     * Unlike the inbox attachment record, this one declares a constructor. It therefore has no
     * no-argument constructor and must be built with all six values at once.
     */
    public static class attachmentlist implements Serializable{

        /**
         * Takes six positional String arguments ending in tfp_downurl. Because all are String, a
         * swapped pair compiles and ends up in the wrong fields.
         */
        public attachmentlist(String tfp_id, String tfp_name, String tfp_url, String tfp_suffix, String tfp_size, String tfp_downurl) {
            this.tfp_id = tfp_id;
            this.tfp_name = tfp_name;
            this.tfp_url = tfp_url;
            this.tfp_suffix = tfp_suffix;
            this.tfp_size = tfp_size;
            this.tfp_downurl = tfp_downurl;
        }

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

/*
 * Holds one response as plain data: a page count, a message text, an action code and up to three
 * lists of nested record types, each record keeping only strings. Fields are public and can also
 * be reached through paired getters and setters. No method checks, copies or derives a value, so
 * what a caller stores is exactly what it reads back.
 */
package com.calnoro.app.model.MessageConter;

import java.util.List;

public class MessagePhotoDetailBean {

    public List<MessagePhotoDetailBean.photos> photos;

    /**
     * This field is capitalized, unlike the others. The constructor and setPages assign it without
     * this. because their parameter pages differs in case and so does not hide it.
     */
    public int Pages;
    public String message;
    public int action;
    public List<MessagePhotoDetailBean.datalist> datalist;
    public List<MessagePhotoDetailBean.attachment> attachment;


    /**
     * Fills every field except photos, so photos stays null until setPhotos runs or the field is
     * assigned directly. Lists are kept by reference, so later changes to a passed list show
     * through this bean.
     */
    public MessagePhotoDetailBean(int pages, String message, int action, List<MessagePhotoDetailBean.datalist> datalist, List<MessagePhotoDetailBean.attachment> attachment) {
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

    public List<MessagePhotoDetailBean.photos> getPhotos() {
        return photos;
    }

    public void setPhotos(List<MessagePhotoDetailBean.photos> photos) {
        this.photos = photos;
    }

    public List<MessagePhotoDetailBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<MessagePhotoDetailBean.datalist> datalist) {
        this.datalist = datalist;
    }

    /**
     * Uses the simple name attachment, which inside this class resolves to the nested attachment
     * type. That is the same type the other accessors spell out as
     * MessagePhotoDetailBean.attachment.
     */
    public List<attachment> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<attachment> attachment) {
        this.attachment = attachment;
    }

    /**
     * Each element of datalist is one text record. Every field, ti_date included, is a String, so
     * nothing here parses or checks its format.
     */
    public static class datalist {

        private String ts_name;
        private String te_name;
        private String ti_date;
        private String ti_content;
        private String ts_brosenum;
        private String ti_title;

        public String getTs_name() {
            return ts_name;
        }

        public void setTs_name(String ts_name) {
            this.ts_name = ts_name;
        }

        public String getTe_name() {
            return te_name;
        }

        public void setTe_name(String te_name) {
            this.te_name = te_name;
        }

        public String getTi_date() {
            return ti_date;
        }

        public void setTi_date(String ti_date) {
            this.ti_date = ti_date;
        }

        public String getTi_content() {
            return ti_content;
        }

        public void setTi_content(String ti_content) {
            this.ti_content = ti_content;
        }

        public String getTs_brosenum() {
            return ts_brosenum;
        }

        public void setTs_brosenum(String ts_brosenum) {
            this.ts_brosenum = ts_brosenum;
        }

        public String getTi_title() {
            return ti_title;
        }

        public void setTi_title(String ti_title) {
            this.ti_title = ti_title;
        }
    }

    /**
     * Record type for the attachment list. It keeps the same five tfp_ fields as photos plus
     * tfp_downurl. The two nested classes are separate types, so an attachment cannot be placed in
     * the photos list without copying its fields.
     */
    public static class attachment {

        private String tfp_id;
        private String tfp_name;
        private String tfp_url;
        private String tfp_downurl;
        private String tfp_suffix;
        /**
         * tfp_size is held as text, not a number, so nothing here converts or compares it.
         */
        private String tfp_size;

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

        public String getTfp_downurl() {
            return tfp_downurl;
        }

        public void setTfp_downurl(String tfp_downurl) {
            this.tfp_downurl = tfp_downurl;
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

    /**
     * Record type for the photos list. It declares no constructor taking its fields, so they start
     * null and are set only through the setters below.
     */
    public static class photos {

        private String tfp_id;
        private String tfp_name;
        private String tfp_url;
        private String tfp_suffix;
        private String tfp_size;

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

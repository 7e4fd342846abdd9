/*
 * Holds an int Pages, a message string, an int action, a list of nested datalist rows and a list
 * of nested attachment rows. The constructor sets all five outer fields, which are also public and
 * have getters and setters. Neither row type declares a constructor, so a row starts with every
 * field null and is filled only through its setters. Getters return the stored references, so any
 * list handed out is the one held here.
 */
package com.calnoro.app.model.MessageConter;

import java.util.List;

public class MessageDetailBean {

    public int Pages;
    public String message;
    public int action;
    public List<datalist> datalist;
    /**
     * The field has the same name as its nested element type; in List<attachment> the identifier
     * resolves to the class, not to this field.
     */
    public List<attachment> attachment;

    /**
     * The attachment parameter is written as MessageDetailBean.attachment while datalist is
     * unqualified; both name the nested classes of this file, so the two forms mean the same type.
     */
    public MessageDetailBean(int pages, String message, int action, List<datalist> datalist, List<MessageDetailBean.attachment> attachment) {
        Pages = pages;
        this.message = message;
        this.action = action;
        this.datalist = datalist;
        this.attachment = attachment;
    }

    public int getPages() {
        return Pages;
    }

    /**
     * this. is required because the parameter is spelled exactly like the public field.
     */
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

    /**
     * Returns the attachment list itself: whatever the constructor or setAttachment last stored,
     * null included.
     */
    public List<attachment> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<attachment> attachment) {
        this.attachment = attachment;
    }

    public static class datalist {

        private String ts_name;
        private String te_name;
        private String ti_date;
        private String ti_content;
        /**
         * Held as a String here, while MessageCateListBean.datalist keeps a field of the same name
         * as an int; a value moved between the two beans needs converting.
         */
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
     * Has six String fields, all null until set; none is derived from another, so each setter
     * changes only its own value.
     */
    public static class attachment {

        private String tfp_id;
        private String tfp_name;
        private String tfp_url;
        private String tfp_suffix;
        private String tfp_size;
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

        public String getTfp_downurl() {
            return tfp_downurl;
        }

        public void setTfp_downurl(String tfp_downurl) {
            this.tfp_downurl = tfp_downurl;
        }
    }
}

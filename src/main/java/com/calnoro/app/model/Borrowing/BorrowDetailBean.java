/*
 * Holds one detail response: key/value rows in datalist, file entries in attachment, plus message,
 * action, Pages and the two string flags needReturn and needConfirm. Accessors store and return
 * references as given, with no copies and no null handling, and nothing ties the two lists
 * together. Neither nested row type declares a constructor, so each is created empty and filled
 * through its setters.
 */
package com.calnoro.app.model.Borrowing;

import java.util.List;

public class BorrowDetailBean {

    /**
     * Both lists are public and also have accessors; each stays null until something assigns it.
     */
    public List<datalist> datalist;
    public List<attachment> attachment;

    private String message;
    private int action;
    private int Pages;
    /**
     * Kept as strings, so no conversion happens here; whatever text is set is returned unchanged.
     */
    private String needReturn;
    private String needConfirm;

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

    public int getPages() {
        return Pages;
    }

    public void setPages(int pages) {
        Pages = pages;
    }

    public List<BorrowDetailBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<BorrowDetailBean.datalist> datalist) {
        this.datalist = datalist;
    }

    public List<BorrowDetailBean.attachment> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<BorrowDetailBean.attachment> attachment) {
        this.attachment = attachment;
    }

    public String getNeedReturn() {
        return needReturn;
    }

    public void setNeedReturn(String needReturn) {
        this.needReturn = needReturn;
    }

    public String getNeedConfirm() {
        return needConfirm;
    }

    public void setNeedConfirm(String needConfirm) {
        this.needConfirm = needConfirm;
    }

    /**
     * Each row is a bare key and value pair; duplicate keys remain separate rows because this is a
     * List, not a map.
     */
    public static class datalist{
        private String key,value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class attachment{
        /**
         * tfp_size is a String, so any numeric use needs parsing by the caller.
         */
        private String tfp_id,tfp_suffix,tfp_size,tfp_name,tfp_url;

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

/*
 * Groups a message text, a page count, an int action value and a list of file records. All of them
 * are set together by the four-argument constructor, and neither the outer class nor its nested
 * datalist has a no-argument constructor. Unlike InboxDetailBean, neither class implements
 * Serializable.
 */
package com.calnoro.app.model.MailBox;

import java.util.List;

public class ReplyFileBean {
    private String message;
    private int Pages;

    /**
     * Keeps the list reference as passed, without copying, so the caller and this bean share the
     * same list.
     */
    public ReplyFileBean(String message, int pages, int action, List<com.calnoro.app.model.MailBox.ReplyFileBean.datalist> datalist) {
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

    private int action;

    /**
     * Public, so it can be replaced directly as well as through setDatalist. Its element type is
     * the nested class of the same name.
     */
    public List<com.calnoro.app.model.MailBox.ReplyFileBean.datalist> datalist;
    public static class datalist {

        /**
         * Takes four positional String arguments in the order tfp_id_resorce, tfp_name,
         * tfp_physicalname, tfp_filetype. Because they share one type, swapping two still compiles
         * and stores the values in the wrong fields.
         */
        public datalist(String tfp_id_resorce, String tfp_name, String tfp_physicalname, String tfp_filetype) {
            this.tfp_id_resorce = tfp_id_resorce;
            this.tfp_name = tfp_name;
            this.tfp_physicalname = tfp_physicalname;
            this.tfp_filetype = tfp_filetype;
        }

        private String tfp_id_resorce;
        private String tfp_name;
        private String tfp_physicalname;
        private String tfp_filetype;


        public String getTfp_id_resorce() {
            return tfp_id_resorce;
        }

        public void setTfp_id_resorce(String tfp_id_resorce) {
            this.tfp_id_resorce = tfp_id_resorce;
        }

        public String getTfp_name() {
            return tfp_name;
        }

        public void setTfp_name(String tfp_name) {
            this.tfp_name = tfp_name;
        }

        public String getTfp_physicalname() {
            return tfp_physicalname;
        }

        public void setTfp_physicalname(String tfp_physicalname) {
            this.tfp_physicalname = tfp_physicalname;
        }

        public String getTfp_filetype() {
            return tfp_filetype;
        }

        public void setTfp_filetype(String tfp_filetype) {
            this.tfp_filetype = tfp_filetype;
        }
    }
}

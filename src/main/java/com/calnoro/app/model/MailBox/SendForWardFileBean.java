/*
 * Has the same shape as ReplyFileBean: a message text, a page count, an int action value and a
 * list of file records. The difference is that each file record also carries tfp_url. All values
 * are set through constructors, since neither class has a no-argument constructor, and neither
 * class implements Serializable.
 */
package com.calnoro.app.model.MailBox;

import java.util.List;

public class SendForWardFileBean {
    private String message;
    private int Pages;

    /**
     * Keeps the given list reference without copying. A null list stays null, and getDatalist then
     * returns null.
     */
    public SendForWardFileBean(String message, int pages, int action, List<com.calnoro.app.model.MailBox.SendForWardFileBean.datalist> datalist) {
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

    public List<com.calnoro.app.model.MailBox.SendForWardFileBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<com.calnoro.app.model.MailBox.SendForWardFileBean.datalist> datalist) {
        this.datalist = datalist;
    }

    private int action;

    /**
     * Public and also reachable through the getter and setter, so both paths read and write the
     * same list.
     */
    public List<com.calnoro.app.model.MailBox.SendForWardFileBean.datalist> datalist;
    public static class datalist {

        /**
         * Takes five positional String arguments with tfp_url last. Because every argument has the
         * same type, an argument passed out of order still compiles and lands in the wrong field.
         */
        public datalist(String tfp_id_resorce, String tfp_name, String tfp_physicalname, String tfp_filetype, String tfp_url) {
            this.tfp_id_resorce = tfp_id_resorce;
            this.tfp_name = tfp_name;
            this.tfp_physicalname = tfp_physicalname;
            this.tfp_filetype = tfp_filetype;
            this.tfp_url = tfp_url;
        }

        private String tfp_id_resorce;
        private String tfp_name;
        private String tfp_physicalname;
        private String tfp_filetype;

        public String getTfp_url() {
            return tfp_url;
        }

        public void setTfp_url(String tfp_url) {
            this.tfp_url = tfp_url;
        }

        /**
         * Declared between accessors, and set only by the constructor or setTfp_url.
         */
        private String tfp_url;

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

/*
 * Groups a message text, a page count, an int action value and a list of file records, each built
 * whole by a six-argument constructor. Unlike ReplyFileBean, both classes implement Serializable.
 * Each record adds attachment_cloud and att_preview_url to the four tfp_ fields.
 */
package com.calnoro.app.model.MailBox;

import java.io.Serializable;
import java.util.List;

public class WriteReturnFileBean implements Serializable {
    private String message;
    private int Pages;

    /**
     * Stores the list reference without copying. Serializing this bean writes out whatever the
     * list holds at that moment, so the list's implementation must be serializable too.
     */
    public WriteReturnFileBean(String message, int pages, int action, List<com.calnoro.app.model.MailBox.WriteReturnFileBean.datalist> datalist) {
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
     * Public, so direct assignment and setDatalist both replace the same list.
     */
    public List<com.calnoro.app.model.MailBox.WriteReturnFileBean.datalist> datalist;

    /**
     * Serializable so it can be written out inside the outer bean. All six fields are String and
     * start from the constructor values.
     */
    public static class datalist implements Serializable {

        /**
         * Arguments are positional Strings in the order tfp_id_resorce, tfp_name,
         * tfp_physicalname, tfp_filetype, attachment_cloud, att_preview_url. Passing them in
         * another order still compiles.
         */
        public datalist(String tfp_id_resorce, String tfp_name, String tfp_physicalname, String tfp_filetype, String attachment_cloud, String att_preview_url) {
            this.tfp_id_resorce = tfp_id_resorce;
            this.tfp_name = tfp_name;
            this.tfp_physicalname = tfp_physicalname;
            this.tfp_filetype = tfp_filetype;
            this.attachment_cloud = attachment_cloud;
            this.att_preview_url = att_preview_url;
        }

        private String tfp_id_resorce;
        private String tfp_name;
        private String tfp_physicalname;
        private String tfp_filetype;
        private String attachment_cloud;
        private String att_preview_url;

        public String getTfp_id_resorce() {
            return tfp_id_resorce;
        }

        public void setTfp_id_resorce(String tfp_id_resorce) {
            this.tfp_id_resorce = tfp_id_resorce;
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

        public String getTfp_name() {
            return tfp_name;
        }

        public void setTfp_name(String tfp_name) {
            this.tfp_name = tfp_name;
        }

        public String getAttachment_cloud() {
            return attachment_cloud;
        }

        public void setAttachment_cloud(String attachment_cloud) {
            this.attachment_cloud = attachment_cloud;
        }

        public String getAtt_preview_url() {
            return att_preview_url;
        }

        public void setAtt_preview_url(String att_preview_url) {
            this.att_preview_url = att_preview_url;
        }
    }
}

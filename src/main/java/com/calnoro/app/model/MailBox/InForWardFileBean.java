/*
 * Holds one list of file entries as plain data: message, Pages and action on the outer bean, and
 * datalist rows made of string fields that are all set in one constructor call. Accessors only
 * read and overwrite fields, and nothing is validated or derived.
 */
package com.calnoro.app.model.MailBox;

import java.util.List;

public class InForWardFileBean {


    private String message;
    private int Pages;
    private int action;
    /**
     * Public and also exposed through accessors. Both reach the same list reference, which is
     * stored without copying.
     */
    public List<datalist> datalist;

    public InForWardFileBean(String message, int pages, int action, List<com.calnoro.app.model.MailBox.InForWardFileBean.datalist> datalist) {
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
     * Five String fields and only a five-argument constructor, so a row cannot be created empty
     * and filled in later. The compiler cannot catch two of these arguments swapped, such as
     * tfp_name and tfp_physicalname.
     */
    public static class datalist {
        private String tfp_id_resorce;
        private String tfp_name;
        private String tfp_physicalname;
        private String tfp_filetype;
        private String tfp_url;

        public datalist(String tfp_id_resorce, String tfp_name, String tfp_physicalname, String tfp_filetype, String tfp_url) {
            this.tfp_id_resorce = tfp_id_resorce;
            this.tfp_name = tfp_name;
            this.tfp_physicalname = tfp_physicalname;
            this.tfp_filetype = tfp_filetype;
            this.tfp_url = tfp_url;
        }

        /**
         * The accessor names repeat the spelling tfp_id_resorce exactly, so any code that maps by
         * name must use that same spelling.
         */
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

        public String getTfp_url() {
            return tfp_url;
        }

        public void setTfp_url(String tfp_url) {
            this.tfp_url = tfp_url;
        }
    }
}

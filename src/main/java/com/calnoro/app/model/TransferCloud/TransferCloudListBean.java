/*
 * Carries one page of entries plus the same action, Pages and message values seen on the other
 * list holders, but is built through a single four-argument constructor rather than by setters
 * alone. Each nested datalist entry has ten String fields and a boolean selection flag. The
 * getters hand back stored references as they are, so the list returned by getDatalist is the same
 * object the constructor received.
 */
package com.calnoro.app.model.TransferCloud;

import java.util.List;

public class TransferCloudListBean {

    private int action;
    private int Pages;
    private String message;
    public List<datalist> datalist;

    /**
     * Being the only declared constructor, it removes Java's implicit no-arg one, so every
     * instance must supply all four values; the order is action, Pages, datalist, message, which
     * differs from the field order.
     */
    public TransferCloudListBean(int action, int Pages, List<TransferCloudListBean.datalist> datalist, String message) {
        this.action = action;
        this.Pages = Pages;
        this.datalist = datalist;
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

    public void setPages(int Pages) {
        this.Pages = Pages;
    }

    public List<datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<datalist> datalist) {
        this.datalist = datalist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Unlike the outer class it declares no constructor, so entries start with every String null
     * and isSelect false and are filled through setters.
     */
    public static class datalist {

        private String tcd_pk;
        private String tcd_type;
        private String tcd_category;
        private String tcd_name;
        private String tcd_filetype;
        private String tcd_size_str;
        private String tcd_createdate;
        private String tcd_pwd;
        private String tcd_url;
        private String tcd_navigation;
        /**
         * A per-entry flag with no link to the other fields; it starts false and changes only
         * through setSelect.
         */
        private boolean isSelect;

        public String getTcd_pk() {
            return tcd_pk;
        }

        public void setTcd_pk(String tcd_pk) {
            this.tcd_pk = tcd_pk;
        }

        public String getTcd_type() {
            return tcd_type;
        }

        public void setTcd_type(String tcd_type) {
            this.tcd_type = tcd_type;
        }

        public String getTcd_category() {
            return tcd_category;
        }

        public void setTcd_category(String tcd_category) {
            this.tcd_category = tcd_category;
        }

        public String getTcd_name() {
            return tcd_name;
        }

        public void setTcd_name(String tcd_name) {
            this.tcd_name = tcd_name;
        }

        public String getTcd_filetype() {
            return tcd_filetype;
        }

        public void setTcd_filetype(String tcd_filetype) {
            this.tcd_filetype = tcd_filetype;
        }

        public String getTcd_size_str() {
            return tcd_size_str;
        }

        public void setTcd_size_str(String tcd_size_str) {
            this.tcd_size_str = tcd_size_str;
        }

        public String getTcd_createdate() {
            return tcd_createdate;
        }

        public void setTcd_createdate(String tcd_createdate) {
            this.tcd_createdate = tcd_createdate;
        }

        public String getTcd_pwd() {
            return tcd_pwd;
        }

        public void setTcd_pwd(String tcd_pwd) {
            this.tcd_pwd = tcd_pwd;
        }

        public String getTcd_url() {
            return tcd_url;
        }

        public void setTcd_url(String tcd_url) {
            this.tcd_url = tcd_url;
        }

        public String getTcd_navigation() {
            return tcd_navigation;
        }

        public void setTcd_navigation(String tcd_navigation) {
            this.tcd_navigation = tcd_navigation;
        }

        /**
         * Named isSelect and setSelect rather than getIsSelect, the boolean getter pattern that
         * JavaBean introspection maps to a property called select.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}

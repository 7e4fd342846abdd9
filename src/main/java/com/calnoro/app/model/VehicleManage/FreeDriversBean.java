/*
 * Holds action, Pages, message and a list of entries that pair two Strings, appcode and code_name,
 * with the same shape as FreeCarsBean but without implementing Serializable.
 */
package com.calnoro.app.model.VehicleManage;

import java.util.List;

public class FreeDriversBean {

    private int action;
    private int Pages;
    private String message;
    /**
     * The getter returns this same reference, so adding to the returned list changes the bean's
     * contents.
     */
    public List<datalist> datalist;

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

    public static class datalist {

        private String appcode;
        private String code_name;

        /**
         * The only constructor for entries, so both values must be given at creation; the setters
         * can replace either one later.
         */
        public datalist(String appcode, String code_name) {
            this.appcode = appcode;
            this.code_name = code_name;
        }

        public String getAppcode() {
            return appcode;
        }

        public void setAppcode(String appcode) {
            this.appcode = appcode;
        }

        public String getCode_name() {
            return code_name;
        }

        public void setCode_name(String code_name) {
            this.code_name = code_name;
        }
    }
}

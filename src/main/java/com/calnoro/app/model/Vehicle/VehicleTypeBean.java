/*
 * Holds action, Pages, message and a list of code entries, each entry a pair of Strings, appcode
 * and code_name, set and read through plain accessors.
 */
package com.calnoro.app.model.Vehicle;

import java.util.List;

public class VehicleTypeBean {

    private int action;
    private int Pages;
    private String message;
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

    /**
     * Declares no constructor, so entries come from the implicit no-arg one with both Strings null
     * until setAppcode and setCode_name are called, unlike the two-argument entries in
     * CostTypeBean.
     */
    public static class datalist {

        private String appcode;
        private String code_name;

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

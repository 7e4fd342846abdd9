/*
 * Holds action, Pages, message and a list of two-String entries, and unlike the other holders
 * marks both the outer bean and its nested datalist as Serializable so instances can go through
 * Java object serialization.
 */
package com.calnoro.app.model.VehicleManage;

import java.io.Serializable;
import java.util.List;

public class FreeCarsBean implements Serializable {

    private int action;
    private int Pages;
    private String message;
    /**
     * Serializing the bean also writes this list, which works only if the List implementation
     * stored here is itself serializable, as the entries are.
     */
    public List<FreeCarsBean.datalist> datalist;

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

    public List<FreeCarsBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<FreeCarsBean.datalist> datalist) {
        this.datalist = datalist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Must stay Serializable for the outer bean to serialize with a non-empty list.
     */
    public static class datalist implements Serializable{

        private String appcode;
        private String code_name;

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

/*
 * Holds a response of an action code, a page count, a message and a list of pairs, each pairing an
 * appcode string with a code_name string. The outer class uses the implicit no-argument
 * constructor. Each pair is built through its two-argument constructor, the only one it declares.
 */
package com.calnoro.app.model.MyStep;

import java.util.List;

public class PersonAllDeptBean {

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

    public void setPages(int pages) {
        Pages = pages;
    }

    public List<PersonAllDeptBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<PersonAllDeptBean.datalist> datalist) {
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
         * Takes appcode first and code_name second. Both are Strings, so reversed arguments still
         * compile and swap the two values.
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

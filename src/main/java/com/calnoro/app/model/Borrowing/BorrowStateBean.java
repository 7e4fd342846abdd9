/*
 * Holds a list response of appcode and code_name pairs along with message, action and Pages, in
 * the shape the comment below shows. The outer class and the row class both implement
 * Serializable. An instance can therefore be written with Java serialization together with its
 * rows, as long as the List implementation is serializable too.
 */
package com.calnoro.app.model.Borrowing;

import java.io.Serializable;
import java.util.List;

public class BorrowStateBean implements Serializable {

    /**
     --datalist
     appcode=10
     code_name=等待领取
     -action=0
     -Pages=1
     message=访问成功
     **/

    public List<datalist> datalist;

    private String message;
    private int action;
    private int Pages;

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

    public List<BorrowStateBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<BorrowStateBean.datalist> datalist) {
        this.datalist = datalist;
    }

    /**
     * Neither class declares serialVersionUID, so the JVM derives one from the class shape, and
     * adding or renaming fields changes it.
     */
    public static class datalist implements Serializable{
        private String appcode,code_name;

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

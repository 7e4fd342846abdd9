/*
 * Holds a response made of an action code, a page count, a message and a list of records, each
 * pairing a te_name string with an int tes_key. Both classes implement Serializable and have only
 * the implicit no-argument constructor. Values are set through setters or, for datalist, through
 * the public field.
 */
package com.calnoro.app.model.MessageConter;

import java.io.Serializable;
import java.util.List;

public class MessageTypeBean implements Serializable{

    private int action;
    private int Pages;
    public List<MessageTypeBean.datalist> datalist;
    private String message;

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

    public List<MessageTypeBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<MessageTypeBean.datalist> datalist) {
        this.datalist = datalist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class datalist implements Serializable{

        private String te_name;
        /**
         * An int, so it reads 0 until it is set.
         */
        private int tes_key;

        public int getTes_key() {
            return tes_key;
        }

        public void setTes_key(int tes_key) {
            this.tes_key = tes_key;
        }

        public String getTe_name() {
            return te_name;
        }

        public void setTe_name(String te_name) {
            this.te_name = te_name;
        }
    }
}

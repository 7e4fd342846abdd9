/*
 * Models a paged response whose datalist holds one row per recorded step, each made of five
 * Strings kept exactly as received. The envelope fields are private and read through getters,
 * while the list is also public. The outer class relies on the implicit no-argument constructor
 * and is filled through setters, whereas each row is built with all five values at once.
 */
package com.calnoro.app.model.Process;

import java.util.List;

public class ProcessDetailStepBean {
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
     * Every value is stored raw. In the sample, ndfromt joins two parts with a comma and copytext
     * carries HTML markup such as <br>, so any splitting or markup handling falls to the code that
     * displays them.
     */
    public static class datalist {
        /**
         * ndfromt : 1,发起
         * rdt : 2017-05-12
         * actiontypetext : 已提交
         * copytext : 意见：  <br>
         */

        private String ndfromt;
        private String empfromt;
        private String rdt;
        private String actiontypetext;
        private String copytext;

        /**
         * Every argument is a String, so callers must keep the order ndfromt, empfromt, rdt,
         * actiontypetext, copytext; the compiler cannot catch a swap.
         */
        public datalist(String ndfromt, String empfromt, String rdt,
                        String actiontypetext, String copytext) {
            this.ndfromt = ndfromt;
            this.empfromt = empfromt;
            this.rdt = rdt;
            this.actiontypetext = actiontypetext;
            this.copytext = copytext;
        }

        public String getNdfromt() {
            return ndfromt;
        }

        public void setNdfromt(String ndfromt) {
            this.ndfromt = ndfromt;
        }

        public String getEmpfromt() {
            return empfromt;
        }

        public void setEmpfromt(String empfromt) {
            this.empfromt = empfromt;
        }

        public String getRdt() {
            return rdt;
        }

        public void setRdt(String rdt) {
            this.rdt = rdt;
        }

        public String getActiontypetext() {
            return actiontypetext;
        }

        public void setActiontypetext(String actiontypetext) {
            this.actiontypetext = actiontypetext;
        }

        public String getCopytext() {
            return copytext;
        }

        public void setCopytext(String copytext) {
            this.copytext = copytext;
        }
    }
}

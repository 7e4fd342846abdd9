/*
 * Same envelope shape as DocuStateBean, with an action, a page count, a message and a list, but
 * each nested row holds five strings describing one handled step, all set at once by the row
 * constructor.
 */
package com.calnoro.app.model.Document;

import java.util.List;

public class DocuStepBean {
    private int action;
    private int Pages;
    /**
     * Null until setDatalist runs or the field is assigned directly; getDatalist returns this same
     * reference, so edits made through it change the bean's list.
     */
    public List<datalist> datalist;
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

    /**
     * Java's case sensitivity keeps the Pages field and the pages parameter apart, so no this
     * prefix is needed.
     */
    public void setPages(int pages) {
        Pages = pages;
    }

    public List<DocuStepBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<DocuStepBean.datalist> datalist) {
        this.datalist = datalist;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class datalist{
        private String ndfromt;//来源节点
        private String empfromt;//处理人
        private String rdt;//处理时间
        private String actiontypetext;//操作类型
        private String copytext;//意见

        /**
         * There is no no-argument constructor, so each row is built with all five values in
         * declaration order, and each is stored as given, nulls included.
         */
        public datalist(String ndfromt, String empfromt, String rdt, String actiontypetext, String copytext) {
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

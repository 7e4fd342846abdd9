/*
 * Carries a paged list of work items along with an action code, a page count and a message; each
 * nested datalist row pairs an int workid with seven strings, all filled by the row constructor
 * and each replaceable through its setter.
 */
package com.calnoro.app.model.Document;

import java.util.List;

public class DocumentBean {
    private int action;
    private int Pages;
    /**
     * The List type argument resolves to the nested datalist class even though this field shares
     * its name, since Java keeps type names and variable names apart.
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
     * Case sensitivity lets Pages (field) and pages (parameter) coexist without a this prefix.
     */
    public void setPages(int pages) {
        Pages = pages;
    }

    /**
     * Returns the stored reference itself, so a caller holding it sees later changes, and gets
     * null before any list is set.
     */
    public List<datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<DocumentBean.datalist> datalist) {
        this.datalist = datalist;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class datalist{
        private int workid;
        private String startername;
        private String deptname;
        private String flowname;
        private String nodename;
        private String rdt;
        private String flow_url;
        private String state_name;

        /**
         * Arguments are positional and seven are String, so swapping two string arguments still
         * compiles and stores values in the wrong fields; workid is the lone int.
         */
        public datalist(int workid, String startername, String deptname, String flowname, String nodename, String rdt, String flow_url, String state_name) {
            this.workid = workid;
            this.startername = startername;
            this.deptname = deptname;
            this.flowname = flowname;
            this.nodename = nodename;
            this.rdt = rdt;
            this.flow_url = flow_url;
            this.state_name = state_name;
        }

        public int getWorkid() {
            return workid;
        }

        public void setWorkid(int workid) {
            this.workid = workid;
        }

        public String getStartername() {
            return startername;
        }

        public void setStartername(String startername) {
            this.startername = startername;
        }

        public String getDeptname() {
            return deptname;
        }

        public void setDeptname(String deptname) {
            this.deptname = deptname;
        }

        public String getFlowname() {
            return flowname;
        }

        public void setFlowname(String flowname) {
            this.flowname = flowname;
        }

        public String getNodename() {
            return nodename;
        }

        public void setNodename(String nodename) {
            this.nodename = nodename;
        }

        public String getRdt() {
            return rdt;
        }

        public void setRdt(String rdt) {
            this.rdt = rdt;
        }

        public String getFlow_url() {
            return flow_url;
        }

        public void setFlow_url(String flow_url) {
            this.flow_url = flow_url;
        }

        public String getState_name() {
            return state_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }
    }
}

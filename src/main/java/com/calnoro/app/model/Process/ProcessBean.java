/*
 * Models a paged response whose datalist holds one row per item: an int id, a starter, a
 * department, a flow name, a node name, a date string, a URL string and a state label. The outer
 * class has no explicit constructor, so it starts empty and is filled through setters or by direct
 * field access. Each row, by contrast, must be built with all eight values at once.
 */
package com.calnoro.app.model.Process;

import java.util.List;

public class ProcessBean {

    /**
     * action : 1
     * Pages : 4
     */

    private int action;
    /**
     * The capital P keeps the field name identical to the Pages key in the sample above.
     */
    private int Pages;
    private String message;
    /**
     * The public field and getDatalist() give the same list reference, and it stays null until it
     * is set.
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

    /**
     * rdt is kept as the raw string from the payload, so sorting rows by it uses string order.
     * That matches date order only for a fixed-width form such as the sample's yyyy-MM-dd.
     */
    public static class datalist {
        /**
         * workid : 2153632
         * deptname : 软件开发部
         * flowname : 请假申请流程
         * nodename : 假别申请
         * rdt : 2017-04-25
         * state_name : 审核中
         */

        private int workid;
        private String startername;
        private String deptname;
        private String flowname;
        private String nodename;
        private String rdt;
        private String flow_url;
        private String state_name;

        /**
         * The argument order puts startername second and flow_url seventh, between rdt and
         * state_name. Seven of the eight arguments are Strings, so the compiler cannot catch two
         * swapped text arguments.
         */
        public datalist(int workid, String startername, String deptname,
                        String flowname, String nodename,
                        String rdt, String flow_url, String state_name) {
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

/*
 * Response with an action code, a message and one flat list of rows holding flowsort, flowname and
 * flow_url. Rows sharing a flowsort are not nested, so any grouping has to compare flowsort values
 * across the list.
 */
package com.calnoro.app.model.Drafting;

import java.util.List;

/**
 * 可发起的流程，按 flowsort 分组
 */
public class DraftBean {

    private int action;
    private String message;
    private List<datalist> datalist;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }

    public List<datalist> getDatalist() {
        return datalist;
    }

    public static class datalist {

        private String flowsort;
        private String flowname;
        private String flow_url;

        public String getFlowsort() {
            return flowsort;
        }

        public String getFlowname() {
            return flowname;
        }

        public String getFlow_url() {
            return flow_url;
        }
    }
}

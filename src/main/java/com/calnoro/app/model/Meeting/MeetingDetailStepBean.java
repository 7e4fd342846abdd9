/*
 * Response with an action code, a message and a list of step rows, each holding four strings:
 * ndfromt, empfromt, rdt and actiontypetext. The list keeps its stored order; nothing here sorts
 * by rdt, which stays raw text.
 */
package com.calnoro.app.model.Meeting;

import java.util.List;

/**
 * 会议流程轨迹
 */
public class MeetingDetailStepBean {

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

        private String ndfromt;
        private String empfromt;
        private String rdt;
        private String actiontypetext;

        public String getNdfromt() {
            return ndfromt;
        }

        public String getEmpfromt() {
            return empfromt;
        }

        public String getRdt() {
            return rdt;
        }

        public String getActiontypetext() {
            return actiontypetext;
        }
    }
}

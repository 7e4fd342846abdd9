/*
 * Carries a meeting's sign-in results: action and message give the status, and each datalist row
 * holds ts_code, ts_name, tmp_date and tmp_state, all as strings.
 */
package com.calnoro.app.model.Meeting;

import java.util.List;

/**
 * 会议签到情况
 */
public class SignInDetailBean {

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

        private String ts_code;
        private String ts_name;
        private String tmp_date;
        /**
         * A String, not an int, so any check against it must compare string values.
         */
        private String tmp_state;

        public String getTs_code() {
            return ts_code;
        }

        public String getTs_name() {
            return ts_name;
        }

        public String getTmp_date() {
            return tmp_date;
        }

        public String getTmp_state() {
            return tmp_state;
        }
    }
}

/*
 * Carries a meeting-type response: action and message give the status, and each datalist row pairs
 * tE_KEY with tE_NAME.
 */
package com.calnoro.app.model.Meeting;

import java.util.List;

/**
 * 会议类型
 */
public class MeetingTypeBean {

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

    /**
     * No constructor or setter assigns these fields, so a row built with new reads null for both.
     */
    public static class datalist {

        private String tE_KEY;
        private String tE_NAME;

        public String gettE_KEY() {
            return tE_KEY;
        }

        public String gettE_NAME() {
            return tE_NAME;
        }
    }
}

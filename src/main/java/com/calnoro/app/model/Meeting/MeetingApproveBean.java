/*
 * Int action code plus a message, private and read through getters only.
 */
package com.calnoro.app.model.Meeting;

/**
 * 会议审批结果
 */
public class MeetingApproveBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * An int action code and a message string with getters and no setters.
 */
package com.calnoro.app.model.Meeting;

/**
 * 参会回执结果
 */
public class MeetingIsJoinBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

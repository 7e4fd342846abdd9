/*
 * Holds an int action code and a message, read-only through its two getters.
 */
package com.calnoro.app.model.Meeting;

/**
 * 发布会议、新增参会人员结果
 */
public class CreateBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

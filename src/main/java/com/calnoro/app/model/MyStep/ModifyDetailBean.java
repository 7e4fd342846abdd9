/*
 * Holds a profile-update result: an int action code and a message.
 */
package com.calnoro.app.model.MyStep;

/**
 * 修改个人资料结果
 */
public class ModifyDetailBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

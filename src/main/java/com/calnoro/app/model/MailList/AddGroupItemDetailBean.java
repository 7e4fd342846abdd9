/*
 * Carries an int action code and a message, with getters and no setters, so it is read-only.
 */
package com.calnoro.app.model.MailList;

/**
 * 通讯组添加成员结果
 */
public class AddGroupItemDetailBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

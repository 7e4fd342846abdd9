/*
 * Holds an int action code and a message; both are read-only to callers.
 */
package com.calnoro.app.model.MailBox;

/**
 * 邮件删除、恢复结果
 */
public class DeleteBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Int action code plus message string, both private and read through getters only.
 */
package com.calnoro.app.model.MailBox;

/**
 * 发送邮件结果
 */
public class WriteBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

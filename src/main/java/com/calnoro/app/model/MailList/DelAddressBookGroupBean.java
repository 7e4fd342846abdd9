/*
 * An int action code and a message; a primitive action reads 0 when never assigned.
 */
package com.calnoro.app.model.MailList;

/**
 * 删除通讯组结果
 */
public class DelAddressBookGroupBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Result holder of an int action code and a message, exposed only through getters.
 */
package com.calnoro.app.model.MailList;

/**
 * 新建、修改通讯组结果
 */
public class UpdateAddressBookGroupBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

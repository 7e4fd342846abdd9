/*
 * Holds the result of adding an authorization: an int action and a message.
 */
package com.calnoro.app.model.ToGrant;

/**
 * 新增授权结果
 */
public class AddAuthorBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

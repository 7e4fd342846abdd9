/*
 * Holds the result of cancelling an authorization: an int action and a message.
 */
package com.calnoro.app.model.ToGrant;

/**
 * 取消授权结果
 */
public class DelAuthorBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Holds only an int action code and a message text, both read-only.
 */
package com.calnoro.app.model.MessageConter;

/**
 * 发表评论结果
 */
public class ReplyGreateBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

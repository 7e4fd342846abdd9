/*
 * Holds only an int action code and a message text, both read-only.
 */
package com.calnoro.app.model.MessageConter;

/**
 * 删除评论结果
 */
public class ReplyDeleteBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

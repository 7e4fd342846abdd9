/*
 * Holds only an int action code and a message text, both read-only.
 */
package com.calnoro.app.model.MessageConter;

/**
 * 发布信息结果
 */
public class MessageCreateBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

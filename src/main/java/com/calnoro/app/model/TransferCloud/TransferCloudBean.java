/*
 * Holds the result of saving to cloud storage: an int action and a message.
 */
package com.calnoro.app.model.TransferCloud;

/**
 * 转存云盘结果
 */
public class TransferCloudBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

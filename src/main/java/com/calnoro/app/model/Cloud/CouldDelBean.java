/*
 * Holds an int action code and a message string, exposed through getters only.
 */
package com.calnoro.app.model.Cloud;

/**
 * 云盘删除结果
 */
public class CouldDelBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

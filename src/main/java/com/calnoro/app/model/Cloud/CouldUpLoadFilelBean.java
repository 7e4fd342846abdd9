/*
 * Result with an int action code and a message, readable through getters and never changed here.
 */
package com.calnoro.app.model.Cloud;

/**
 * 云盘上传文件结果
 */
public class CouldUpLoadFilelBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

package com.calnoro.app.model.Cloud;

/**
 * 云盘恢复结果
 */
public class CouldRecoveryBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

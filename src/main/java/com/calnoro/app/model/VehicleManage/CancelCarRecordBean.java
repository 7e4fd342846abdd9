/*
 * Holds the result of deleting a vehicle application: an int action and a message.
 */
package com.calnoro.app.model.VehicleManage;

/**
 * 删除用车申请结果
 */
public class CancelCarRecordBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

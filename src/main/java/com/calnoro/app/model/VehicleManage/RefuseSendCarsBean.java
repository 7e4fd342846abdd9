/*
 * Holds the result of refusing a dispatch: an int action and a message.
 */
package com.calnoro.app.model.VehicleManage;

/**
 * 拒绝派车结果
 */
public class RefuseSendCarsBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

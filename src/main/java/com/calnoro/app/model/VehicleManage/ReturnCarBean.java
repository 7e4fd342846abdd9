/*
 * Holds the result of returning a car or adding costs: an int action and a message.
 */
package com.calnoro.app.model.VehicleManage;

/**
 * 还车、添加费用结果
 */
public class ReturnCarBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Holds a vehicle-application result: an int action and a message.
 */
package com.calnoro.app.model.Vehicle;

/**
 * 用车申请结果
 */
public class VehicleIsApplyBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Holds a car-dispatch result: an int action code and a message.
 */
package com.calnoro.app.model.VehicleManage;

/**
 * 派车结果
 */
public class DispatchingCarsBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Carries the driver check as a list of strings rather than a boolean; a null or empty datalist
 * has no element to test.
 */
package com.calnoro.app.model.Vehicle;

import java.util.List;

/**
 * 是否为司机：datalist[0] 为 "1" 表示司机
 */
public class VehicleIsDriverBean {

    private int action;
    private String message;
    private List<String> datalist;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getDatalist() {
        return datalist;
    }
}

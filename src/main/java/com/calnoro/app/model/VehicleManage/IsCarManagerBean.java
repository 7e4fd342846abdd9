/*
 * Carries the manager check as a list of strings, not a boolean; a null or empty datalist gives no
 * element to compare.
 */
package com.calnoro.app.model.VehicleManage;

import java.util.List;

/**
 * 是否为车辆管理员：datalist[0] 为 "0" 表示不是
 */
public class IsCarManagerBean {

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

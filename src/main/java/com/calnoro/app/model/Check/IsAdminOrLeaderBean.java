/*
 * Action code, message and a string list whose first element holds the flag, so check that the
 * list is non-empty before reading index 0.
 */
package com.calnoro.app.model.Check;

import java.util.List;

/**
 * 是否为管理员或领导：datalist[0] 为 "0" 表示普通员工
 */
public class IsAdminOrLeaderBean {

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

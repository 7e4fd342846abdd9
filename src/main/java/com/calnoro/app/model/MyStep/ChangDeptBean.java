/*
 * Holds a department-switch result; action here is a String, not an int.
 */
package com.calnoro.app.model.MyStep;

/**
 * 切换登录部门结果
 */
public class ChangDeptBean {

    private String action;
    private String message;

    public String getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

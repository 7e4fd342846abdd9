/*
 * Holds a password-change result, with action kept as a String, plus a message.
 */
package com.calnoro.app.model.MyStep;

/**
 * 修改密码结果
 */
public class ChangePwdBean {

    private String action;
    private String message;

    public String getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

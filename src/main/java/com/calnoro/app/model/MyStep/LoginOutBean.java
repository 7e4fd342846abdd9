/*
 * Holds a logout result: action and message, plus a TSIMEI string read through getTSIMEI.
 */
package com.calnoro.app.model.MyStep;

/**
 * 退出登录
 */
public class LoginOutBean {

    private int action;
    private String message;
    private String TSIMEI;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }

    public String getTSIMEI() {
        return TSIMEI;
    }
}

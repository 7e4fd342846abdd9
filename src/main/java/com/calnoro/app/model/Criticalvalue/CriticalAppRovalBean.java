/*
 * action is a String here, not an int, so test it with equals rather than ==.
 */
package com.calnoro.app.model.Criticalvalue;

/**
 * 危急值处理结果
 */
public class CriticalAppRovalBean {

    private String action;
    private String message;

    public String getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

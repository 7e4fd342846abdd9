/*
 * Int action code and message string; action defaults to 0 if never assigned.
 */
package com.calnoro.app.model.MainFragment;

/**
 * 扫码登录PC端、设置PC端登录方式结果
 */
public class PCLoginBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

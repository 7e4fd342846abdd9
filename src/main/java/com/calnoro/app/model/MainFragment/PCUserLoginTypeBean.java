package com.calnoro.app.model.MainFragment;

/**
 * 获取PC端登录方式：方式在 message 中（0 均可，1 密码，2 扫码）
 */
public class PCUserLoginTypeBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}

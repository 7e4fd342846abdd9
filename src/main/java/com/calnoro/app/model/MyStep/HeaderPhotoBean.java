/*
 * Carries a head-photo response in which datalist holds string pieces rather than rows; the pieces
 * form the full value only once concatenated.
 */
package com.calnoro.app.model.MyStep;

import java.util.List;

/**
 * 头像：datalist 拼接后为地址或 Base64
 */
public class HeaderPhotoBean {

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

/*
 * flag is public and primitive, so it reads false when unset; message and data are private with
 * getters.
 */
package com.calnoro.app.model.MailList;

/**
 * 加密的组织架构：data 为 SM4 加密后的 OrganizationBean.datalist 列表
 */
public class OrganizationBeanNew {

    public boolean flag;
    private String message;
    private String data;

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}

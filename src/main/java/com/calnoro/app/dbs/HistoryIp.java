package com.calnoro.app.dbs;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal entity: a server the user logged in to successfully, offered again in the login
 * screen's drop-down. One row per ip.
 */
public class HistoryIp extends LitePalSupport {
    private int id;
    private String ip;//服务器地址
    private String account;//登录账号
    private String password;//登录密码

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

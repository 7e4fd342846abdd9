/*
 * Keeps an ip, account and password given to the constructor; only the ip can be read back through
 * a getter.
 */
package com.calnoro.app.model.Login;

/**
 * 登录页保存过的服务器地址
 */
public class IpBean {

    private String ip;
    private String account;
    private String password;

    public IpBean(String ip, String account, String password) {
        this.ip = ip;
        this.account = account;
        this.password = password;
    }

    public String getIp() {
        return ip;
    }
}

/*
 * Keeps one login's data as a LitePal entity: the user's name, gh, account and department, how the
 * server was reached through user_ip and http_type, the token, per-user feature strings and device
 * identifiers. All access goes through getter and setter pairs that copy values in and out without
 * checks, and writes to the table happen only through the save methods inherited from
 * LitePalSupport.
 */
package com.calnoro.app.dbs;

import org.litepal.crud.LitePalSupport;

public class LoginSystem extends LitePalSupport {
    /**
     * id is 0 on a new instance until LitePal or setId assigns it.
     */
    private int id;
    private String user_name;//用户名
    private String gh;//工号
    private String token_str;//token
    private String dept_code;//部门编号
    private String dept_name;//部门名称
    private String upload_file;//是否上传文件
    /**
     * These show strings are set per login and stand apart from AppSetting's uppercase flags of
     * similar names; this class neither reads nor updates AppSetting.
     */
    private String showdailytime;//是否使用日历签到
    private String showchat;//是否使用聊天
    /**
     * chat_url is held independently of showchat; nothing in this class clears one when the other
     * changes.
     */
    private String chat_url;//聊天地址
    private String showattendfile;//是否使用考勤档案
    private String showattndmode;//是否使用个人考勤
    private String showaddressbook;//是否使用通讯录

    private String user_zh;//登录账号
    private String user_pwd;//登录密码
    /**
     * user_ip and http_type are stored separately; code that builds a request address has to join
     * them itself, as nothing here does.
     */
    private String user_ip;//登录地址IP
    private String http_type;//登录地址协议
    /**
     * login_state is a free-form string; no set of allowed values is defined or checked in this
     * class.
     */
    private String login_state;//登录状态
    private String personSelector;//部门人员选择
    /**
     * settingver, area_no, tsphonetype and tsphyno have initializers; every other String field,
     * tsimei included, is null on a new instance, so their getters can return null before any
     * setter runs.
     */
    private String settingver="";//应用标题和logo

    private String area_no="";//应用备注
    private String tsphonetype="";//手机型号
    private String tsphyno="";//手机唯一编号
    private String tsimei;//IMEI

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getGh() {
        return gh;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public String getToken_str() {
        return token_str;
    }

    public void setToken_str(String token_str) {
        this.token_str = token_str;
    }

    public String getDept_code() {
        return dept_code;
    }

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getUpload_file() {
        return upload_file;
    }

    public void setUpload_file(String upload_file) {
        this.upload_file = upload_file;
    }

    public String getShowdailytime() {
        return showdailytime;
    }

    public void setShowdailytime(String showdailytime) {
        this.showdailytime = showdailytime;
    }

    public String getShowchat() {
        return showchat;
    }

    public void setShowchat(String showchat) {
        this.showchat = showchat;
    }

    public String getChat_url() {
        return chat_url;
    }

    public void setChat_url(String chat_url) {
        this.chat_url = chat_url;
    }

    public String getShowattendfile() {
        return showattendfile;
    }

    public void setShowattendfile(String showattendfile) {
        this.showattendfile = showattendfile;
    }

    public String getShowattndmode() {
        return showattndmode;
    }

    public void setShowattndmode(String showattndmode) {
        this.showattndmode = showattndmode;
    }

    public String getShowaddressbook() {
        return showaddressbook;
    }

    public void setShowaddressbook(String showaddressbook) {
        this.showaddressbook = showaddressbook;
    }

    public String getUser_zh() {
        return user_zh;
    }

    public void setUser_zh(String user_zh) {
        this.user_zh = user_zh;
    }

    public String getUser_pwd() {
        return user_pwd;
    }

    public void setUser_pwd(String user_pwd) {
        this.user_pwd = user_pwd;
    }

    public String getUser_ip() {
        return user_ip;
    }

    public void setUser_ip(String user_ip) {
        this.user_ip = user_ip;
    }

    public String getHttp_type() {
        return http_type;
    }

    public void setHttp_type(String http_type) {
        this.http_type = http_type;
    }

    public String getLogin_state() {
        return login_state;
    }

    public void setLogin_state(String login_state) {
        this.login_state = login_state;
    }

    public String getPersonSelector() {
        return personSelector;
    }

    public void setPersonSelector(String personSelector) {
        this.personSelector = personSelector;
    }

    public String getSettingver() {
        return settingver;
    }

    /**
     * Passing null here replaces the initial value, after which getSettingver returns null.
     */
    public void setSettingver(String settingver) {
        this.settingver = settingver;
    }

    public String getArea_no() {
        return area_no;
    }

    public void setArea_no(String area_no) {
        this.area_no = area_no;
    }

    public String getTsphonetype() {
        return tsphonetype;
    }

    public void setTsphonetype(String tsphonetype) {
        this.tsphonetype = tsphonetype;
    }

    public String getTsphyno() {
        return tsphyno;
    }

    public void setTsphyno(String tsphyno) {
        this.tsphyno = tsphyno;
    }

    public String getTsimei() {
        return tsimei;
    }

    public void setTsimei(String tsimei) {
        this.tsimei = tsimei;
    }
}

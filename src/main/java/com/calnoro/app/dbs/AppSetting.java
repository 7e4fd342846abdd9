/*
 * Stores the app's feature switches as one LitePal entity whose String fields each hold a "1" or
 * "0" flag, with a default written on every field. Callers read a flag through its getter and
 * compare the string, and change it through its setter; the class itself performs no checks and
 * holds no logic, and persistence comes from the LitePalSupport base class.
 */
package com.calnoro.app.dbs;

import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport makes each instance a row in a LitePal-managed table, so save and
 * delete are inherited; setters only change this object until one of those writes it.
 */
public class AppSetting extends LitePalSupport {
    /**
     * As an int with no initializer, id is 0 on a new instance until LitePal or setId assigns it.
     */
    private int id;//序号
    //值为0 是没有权限 1是有权限
    private String SHOWADDRESSBOOK = "1";//通讯录 1有，0没有
    /**
     * Flags are strings, not booleans, so a test must use equals with "1" or "0"; == compares
     * references and is not a reliable test for values read back from storage.
     */
    private String SHOWATTENDFILE = "1";//考勤档案 1有，0没有
    private String PERSONSELECTOR = "0";//"0"是否启用部门人员选择器
    private String SHOWATTNDMODE = "0";//"0"是否个人考勤 1有，0没有
    private String SHOWPENDING = "1";//是否启用待办事宜 1有，0没有
    private String PERSONHEADERPHOTO = "0";//"0"是否启用人员头像 1有，0没有
    private String SHOWSALARYMANAGER = "1";//薪资管理
    private String SHOWMYHOLIDAYUI = "0";//"0"我的假
    private String SHOWUNBUNDLING = "0";//"0"设备解绑
    private String CHANGELOGOANDTITLE = "0";//"0"是否启用可配置的应用logo和标题
    private String SHOWSCROLLNEWS = "0";//"0"是否启用滚动新闻提示
    private String SHOWDEPTANDGH = "0";//"0"是否启用显示部门的考勤规则
    /**
     * The three meeting flags share one comment but are separate columns, so each can be switched
     * independently of the others.
     */
    private String SHOWNEWWAITJOINMEETING = "0";//"0"是否启用会议功能
    private String SHOWNEWNOJOINMEETING = "0";//"0"是否启用会议功能
    private String SHOWNEWJOINMEETING = "0";//"0"是否启用会议功能
    private String SHOWCHAT = "0";//"0"是否启用聊天
    private String SHOWDAILYTIME = "1";//是否使用日历签到
    private String LOGINJIAMI = "0";//登录是否加密0为不加密，1为加密
    private String ISSHARE = "1";//是否允许分享1为允许，0为不允许
    private String ISSCREENSHOT = "1";//是否允许截屏1为允许，0为不允许
    private String KQYPSSYZ = "0";//"0"是否开启云盘密码验证，1为开启
    private String SFKQSY = "0";//"0"是否开启水印，1为开启
    private String SFKQDEPTJM = "0";//"0"是否开启通讯录部门加密，1为开启
    private String CHRYSFBT = "0";//"0"未返半天是否算作请假 1 为算，0为不算

    /**
     * Nine flags default to "1", among them this one and ISOPENWQDK; the other seventeen default
     * to "0".
     */
    private String DKYCPZ = "1";//"1"登录状态下，上下班打卡，适配U9("0"弹框提示确认、"1"U8具体逻辑)

    private String ISOPENWQDK = "1";//"1"使用无签到打卡模式

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Getters hand back the stored string unchanged; after a setter receives null they return
     * null, so a null-safe comparison such as "1".equals(flag) avoids a NullPointerException.
     */
    public String getSHOWADDRESSBOOK() {
        return SHOWADDRESSBOOK;
    }

    /**
     * Setters accept any string, so a value other than "0" or "1" is stored as given and later
     * returned by the getter.
     */
    public void setSHOWADDRESSBOOK(String SHOWADDRESSBOOK) {
        this.SHOWADDRESSBOOK = SHOWADDRESSBOOK;
    }

    public String getSHOWATTENDFILE() {
        return SHOWATTENDFILE;
    }

    public void setSHOWATTENDFILE(String SHOWATTENDFILE) {
        this.SHOWATTENDFILE = SHOWATTENDFILE;
    }

    public String getPERSONSELECTOR() {
        return PERSONSELECTOR;
    }

    public void setPERSONSELECTOR(String PERSONSELECTOR) {
        this.PERSONSELECTOR = PERSONSELECTOR;
    }

    public String getSHOWATTNDMODE() {
        return SHOWATTNDMODE;
    }

    public void setSHOWATTNDMODE(String SHOWATTNDMODE) {
        this.SHOWATTNDMODE = SHOWATTNDMODE;
    }

    public String getSHOWPENDING() {
        return SHOWPENDING;
    }

    public void setSHOWPENDING(String SHOWPENDING) {
        this.SHOWPENDING = SHOWPENDING;
    }

    public String getPERSONHEADERPHOTO() {
        return PERSONHEADERPHOTO;
    }

    public void setPERSONHEADERPHOTO(String PERSONHEADERPHOTO) {
        this.PERSONHEADERPHOTO = PERSONHEADERPHOTO;
    }

    public String getSHOWSALARYMANAGER() {
        return SHOWSALARYMANAGER;
    }

    public void setSHOWSALARYMANAGER(String SHOWSALARYMANAGER) {
        this.SHOWSALARYMANAGER = SHOWSALARYMANAGER;
    }

    public String getSHOWMYHOLIDAYUI() {
        return SHOWMYHOLIDAYUI;
    }

    public void setSHOWMYHOLIDAYUI(String SHOWMYHOLIDAYUI) {
        this.SHOWMYHOLIDAYUI = SHOWMYHOLIDAYUI;
    }

    public String getSHOWUNBUNDLING() {
        return SHOWUNBUNDLING;
    }

    public void setSHOWUNBUNDLING(String SHOWUNBUNDLING) {
        this.SHOWUNBUNDLING = SHOWUNBUNDLING;
    }

    public String getCHANGELOGOANDTITLE() {
        return CHANGELOGOANDTITLE;
    }

    public void setCHANGELOGOANDTITLE(String CHANGELOGOANDTITLE) {
        this.CHANGELOGOANDTITLE = CHANGELOGOANDTITLE;
    }

    public String getSHOWSCROLLNEWS() {
        return SHOWSCROLLNEWS;
    }

    public void setSHOWSCROLLNEWS(String SHOWSCROLLNEWS) {
        this.SHOWSCROLLNEWS = SHOWSCROLLNEWS;
    }

    public String getSHOWDEPTANDGH() {
        return SHOWDEPTANDGH;
    }

    public void setSHOWDEPTANDGH(String SHOWDEPTANDGH) {
        this.SHOWDEPTANDGH = SHOWDEPTANDGH;
    }

    public String getSHOWNEWWAITJOINMEETING() {
        return SHOWNEWWAITJOINMEETING;
    }

    public void setSHOWNEWWAITJOINMEETING(String SHOWNEWWAITJOINMEETING) {
        this.SHOWNEWWAITJOINMEETING = SHOWNEWWAITJOINMEETING;
    }

    public String getSHOWNEWNOJOINMEETING() {
        return SHOWNEWNOJOINMEETING;
    }

    public void setSHOWNEWNOJOINMEETING(String SHOWNEWNOJOINMEETING) {
        this.SHOWNEWNOJOINMEETING = SHOWNEWNOJOINMEETING;
    }

    public String getSHOWNEWJOINMEETING() {
        return SHOWNEWJOINMEETING;
    }

    public void setSHOWNEWJOINMEETING(String SHOWNEWJOINMEETING) {
        this.SHOWNEWJOINMEETING = SHOWNEWJOINMEETING;
    }

    public String getSHOWCHAT() {
        return SHOWCHAT;
    }

    public void setSHOWCHAT(String SHOWCHAT) {
        this.SHOWCHAT = SHOWCHAT;
    }

    /**
     * LoginSystem keeps its own lowercase showdailytime, showchat, showattendfile, showattndmode
     * and showaddressbook strings; nothing in either class keeps those in step with the flags
     * here.
     */
    public String getSHOWDAILYTIME() {
        return SHOWDAILYTIME;
    }

    public void setSHOWDAILYTIME(String SHOWDAILYTIME) {
        this.SHOWDAILYTIME = SHOWDAILYTIME;
    }

    public String getLOGINJIAMI() {
        return LOGINJIAMI;
    }

    public void setLOGINJIAMI(String LOGINJIAMI) {
        this.LOGINJIAMI = LOGINJIAMI;
    }

    public String getISSHARE() {
        return ISSHARE;
    }

    public void setISSHARE(String ISSHARE) {
        this.ISSHARE = ISSHARE;
    }

    public String getISSCREENSHOT() {
        return ISSCREENSHOT;
    }

    public void setISSCREENSHOT(String ISSCREENSHOT) {
        this.ISSCREENSHOT = ISSCREENSHOT;
    }

    public String getKQYPSSYZ() {
        return KQYPSSYZ;
    }

    public void setKQYPSSYZ(String KQYPSSYZ) {
        this.KQYPSSYZ = KQYPSSYZ;
    }

    public String getSFKQSY() {
        return SFKQSY;
    }

    public void setSFKQSY(String SFKQSY) {
        this.SFKQSY = SFKQSY;
    }

    public String getSFKQDEPTJM() {
        return SFKQDEPTJM;
    }

    public void setSFKQDEPTJM(String SFKQDEPTJM) {
        this.SFKQDEPTJM = SFKQDEPTJM;
    }

    public String getCHRYSFBT() {
        return CHRYSFBT;
    }

    public void setCHRYSFBT(String CHRYSFBT) {
        this.CHRYSFBT = CHRYSFBT;
    }

    public String getDKYCPZ() {
        return DKYCPZ;
    }

    public void setDKYCPZ(String DKYCPZ) {
        this.DKYCPZ = DKYCPZ;
    }

    public String getISOPENWQDK() {
        return ISOPENWQDK;
    }

    public void setISOPENWQDK(String ISOPENWQDK) {
        this.ISOPENWQDK = ISOPENWQDK;
    }
}

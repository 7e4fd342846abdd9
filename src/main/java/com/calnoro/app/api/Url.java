/*
 * Reads locally stored data from the LitePal database and hands each item back as a single value:
 * the login session, the personal profile, privacy flags, per-module staff permissions and app
 * switches. Each getter runs its own query, mostly findFirst on one table (LoginSystem,
 * PersonData, PrivacyState or AppSetting), so callers see the row as stored at call time and
 * nothing is cached here. Most String getters return an empty string when the row is absent or the
 * column is empty. getLoginState, getModular, the getTrm* methods, getAllPerson and
 * getSHOWATTNDMODEFACE follow other rules. The public fields hold module numbers as text.
 */
package com.calnoro.app.api;

import android.text.TextUtils;

import com.calnoro.app.dbs.AllPersonData;
import com.calnoro.app.dbs.AppSetting;
import com.calnoro.app.dbs.GetStaffPower;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dbs.PersonData;
import com.calnoro.app.dbs.PrivacyState;

import java.util.List;

import org.litepal.LitePal;

public class Url {


    /**
     * The module numbers are Strings, matching the String parameter of getModular and the getTrm*
     * methods. They are static and not final, so an assignment anywhere changes the value for
     * every reader.
     */
    public static String SCHEDULE = "59"; // 日程
    public static String MYSTEP = "26"; // 个人履历
    public static String CLOUD = "44"; // 云盘
    public static String MAILBOX = "15"; // 协同办公-内部邮件
    public static String DEANPLATFORM = "67"; // 领导导航
    public static String DOCUMENT = "61"; // 移动文档管理
    public static String PROCESS = "53"; // 微流程
    public static String MEETING = "21"; // 协同办公-会议安排
    public static String VEHICLE = "73"; // 微用车
    public static String ANTIBACTERIAL = "103"; // 抗菌药物管理
    public static String CRITICALVLUE = "102"; // 危急值
    public static String DRAFTING = "101"; // 起草公文
    public static String BORROW = "106"; // 借阅审批
    public static String DAILY = "108"; // 电子日志
    public static String PERSONGOTO = "109"; // 健康管家
    public static String FORUM = "110"; // 微论坛
    public static String VOTE = "111"; // 微调查
    public static String QUESTION = "112";// 协同办公系统-公文办理
    public static String TASKMANAGE = "123"; // 协同办公-任务管理
    public static String MESSAGECONTER = "8"; // 消息中心

    //登陆成功后储存的信息
    public static String getGH() {
        // A fresh findFirst query runs on every call. With no stored session the row is null, and
        // the method returns "" instead of throwing.
        LoginSystem loginSystem= LitePal.findFirst(LoginSystem.class);
        String GH="";
        // A null value and an empty stored value both map to "", so callers cannot tell a missing
        // login from an empty field.
        if (loginSystem!=null&&!TextUtils.isEmpty(loginSystem.getGh())){
            GH=loginSystem.getGh();
        }
        return  GH;
    }
    public static String getTsphonetype() {
        LoginSystem loginSystem= LitePal.findFirst(LoginSystem.class);
        String type="";
        if (loginSystem!=null&&!TextUtils.isEmpty(loginSystem.getTsphonetype())){
            type=loginSystem.getTsphonetype();
        }
        return  type;
    }
    public static String getTsphyno() {
        LoginSystem loginSystem= LitePal.findFirst(LoginSystem.class);
        String no="";
        if (loginSystem!=null&&!TextUtils.isEmpty(loginSystem.getTsphyno())){
            no=loginSystem.getTsphyno();
        }
        return  no;
    }
    public static String getTsimei() {
        LoginSystem loginSystem= LitePal.findFirst(LoginSystem.class);
        String tsimei="";
        if (loginSystem!=null&&!TextUtils.isEmpty(loginSystem.getTsimei())){
            tsimei=loginSystem.getTsimei();
        }
        return  tsimei;
    }
    public static String getSettingver() {
        LoginSystem loginSystem= LitePal.findFirst(LoginSystem.class);
        String settingver="";
        if (loginSystem!=null&&!TextUtils.isEmpty(loginSystem.getSettingver())){
            settingver=loginSystem.getSettingver();
        }
        return  settingver;
    }
    public static String getPrivacyState() {
        PrivacyState privacyState= LitePal.findFirst(PrivacyState.class);
        String privacy="";
        if (privacyState!=null&&!TextUtils.isEmpty(privacyState.getPrivacy())){
            privacy=privacyState.getPrivacy();
        }
        return  privacy;
    }
    public static String getBirthdayState() {
        PrivacyState privacyState= LitePal.findFirst(PrivacyState.class);
        String birthdayState="";
        if (privacyState!=null&&!TextUtils.isEmpty(privacyState.getBirthdayState())){
            birthdayState=privacyState.getBirthdayState();
        }
        return  birthdayState;
    }

    public static String getToken() {
        LoginSystem loginSystem= LitePal.findFirst(LoginSystem.class);
        String token="";
        // A token that is null or empty comes back as "", the same as having no LoginSystem row.
        if (loginSystem!=null&&!TextUtils.isEmpty(loginSystem.getToken_str())){
            token=loginSystem.getToken_str();
        }
        return  token;
    }
    public static String getArea_no() {
        LoginSystem loginSystem= LitePal.findFirst(LoginSystem.class);
        String areaNo="";
        if (loginSystem!=null&&!TextUtils.isEmpty(loginSystem.getArea_no())){
            areaNo=loginSystem.getArea_no();
        }
        return  areaNo;
    }
    public static String getZH() {
        LoginSystem loginSystem= LitePal.findFirst(LoginSystem.class);
        String zh="";
        if (loginSystem!=null&&!TextUtils.isEmpty(loginSystem.getUser_zh())){
            zh=loginSystem.getUser_zh();
        }
        return  zh;
    }
    public static String getPWD() {
        LoginSystem loginSystem= LitePal.findFirst(LoginSystem.class);
        String pwd="";
        // Returns the password column exactly as stored in LoginSystem, with the usual ""
        // fallback.
        if (loginSystem!=null&&!TextUtils.isEmpty(loginSystem.getUser_pwd())){
            pwd=loginSystem.getUser_pwd();
        }
        return  pwd;
    }

    public static String getLoginState() {
        LoginSystem loginSystem= LitePal.findFirst(LoginSystem.class);
        // This default applies only when no LoginSystem row exists.
        String loginState="退出";
        if (loginSystem!=null){
            // Unlike the other getters, this returns a present row's login_state without an
            // emptiness check, so null or "" can come back.
            loginState=loginSystem.getLogin_state();
        }
        return  loginState;
    }



    //*******************登陆成功后储存的关于个人的信息********************
    public static String getHeadImg() {
        // Reads PersonData, whereas getName below reads LoginSystem, so name and photo come from
        // different stored records.
        PersonData personData= LitePal.findFirst(PersonData.class);
        String pic="";
        if (personData!=null&&!TextUtils.isEmpty(personData.getTs_headphoto())){
            pic=personData.getTs_headphoto();
        }
        return  pic;
    }
    public static String getName() {
        LoginSystem loginSystem= LitePal.findFirst(LoginSystem.class);
        String name="";
        if (loginSystem!=null&&!TextUtils.isEmpty(loginSystem.getUser_name())){
            name=loginSystem.getUser_name();
        }
        return  name;
    }
    public static String getBirthday() {
        PersonData personData= LitePal.findFirst(PersonData.class);
        String birthday="";
        if (personData!=null&&!TextUtils.isEmpty(personData.getTs_date_borth())){
            birthday=personData.getTs_date_borth();
        }
        return  birthday;
    }
    public static String getIdCard() {
        PersonData personData= LitePal.findFirst(PersonData.class);
        String idCard="";
        if (personData!=null&&!TextUtils.isEmpty(personData.getTs_idcord())){
            idCard=personData.getTs_idcord();
        }
        return  idCard;
    }

    //获取不同模块功能的url，按模块编号查不到时按tm_id查，都没有则返回服务器地址
    public static String getModular(String s) {
        String url="";
        List<GetStaffPower> powerList = LitePal.where("module_no = ?",s).find(GetStaffPower.class);
        if (powerList!=null&&powerList.size()>0){
            // Only the first matching row counts, and its url is returned even if null or empty.
            // The tm_id lookup runs only when no module_no row matched at all.
            GetStaffPower getStaffPower=powerList.get(0);
            url=getStaffPower.getUrl();
        }else {
            List<GetStaffPower> data = LitePal.where("tm_id = ?",s).find(GetStaffPower.class);
            if (data!=null&&data.size()>0){
                GetStaffPower getStaffPower=data.get(0);
                url=getStaffPower.getUrl();
            }else {
                url="http://"+Url.getIp();
            }

        }

        return  url;
    }
    //返回权限设置
    public static int getTrmAdd(String s) {
       // The result is 0 when no row has this module_no. Unlike getModular, there is no tm_id
       // fallback.
       int permission=0;
        List<GetStaffPower> powerList = LitePal.where("module_no = ?",s).find(GetStaffPower.class);
        if (powerList!=null&&powerList.size()>0){
            GetStaffPower getStaffPower=powerList.get(0);
            // The stored trm_add int of the first matching row is returned unchanged.
            permission=getStaffPower.getTrm_add();
        }

        return  permission;
    }
    //返回权限设置
    public static int getTrmUpd(String s) {
        // Same lookup and 0 default as getTrmAdd, but reads trm_upd.
        int permission=0;
        List<GetStaffPower> powerList = LitePal.where("module_no = ?",s).find(GetStaffPower.class);
        if (powerList!=null&&powerList.size()>0){
            GetStaffPower getStaffPower=powerList.get(0);
            permission=getStaffPower.getTrm_upd();
        }

        return  permission;
    }
    //返回权限设置
    public static int getTrmDel(String s) {
        // Same lookup and 0 default as getTrmAdd, but reads trm_del.
        int permission=0;
        List<GetStaffPower> powerList = LitePal.where("module_no = ?",s).find(GetStaffPower.class);
        if (powerList!=null&&powerList.size()>0){
            GetStaffPower getStaffPower=powerList.get(0);
            permission=getStaffPower.getTrm_del();
        }

        return  permission;
    }
    //返回权限设置
    public static int getTrmBro(String s) {
        // Same lookup and 0 default as getTrmAdd, but reads trm_bro.
        int permission=0;
        List<GetStaffPower> powerList = LitePal.where("module_no = ?",s).find(GetStaffPower.class);
        if (powerList!=null&&powerList.size()>0){
            GetStaffPower getStaffPower=powerList.get(0);
            permission=getStaffPower.getTrm_bro();
        }

        return  permission;
    }
    //上传文件路径
    public static String getFileUrl() {
        LoginSystem loginSystem= LitePal.findFirst(LoginSystem.class);
        String url="";
        if (loginSystem!=null&&!TextUtils.isEmpty(loginSystem.getUpload_file())){
            url=loginSystem.getUpload_file();
        }

        return  url;
    }
    //服务器ip
    public static String getIp() {
        // This stored value is also the host part used by the fallback in getModular.
        LoginSystem loginSystem= LitePal.findFirst(LoginSystem.class);
        String ip="";
        if (loginSystem!=null&&!TextUtils.isEmpty(loginSystem.getUser_ip())){
            ip=loginSystem.getUser_ip();
        }

        return  ip;
    }


    //部门ID
    public static String getDeptId() {
        // Returns the dept_code column, or "" when it is unset.
        LoginSystem loginSystem= LitePal.findFirst(LoginSystem.class);
        String id="";
        if (loginSystem!=null&&!TextUtils.isEmpty(loginSystem.getDept_code())){
            id=loginSystem.getDept_code();
        }

        return  id;
    }
    ///部门名称
    public static String getDeptName() {
        LoginSystem loginSystem= LitePal.findFirst(LoginSystem.class);
        String name="";
        if (loginSystem!=null&&!TextUtils.isEmpty(loginSystem.getDept_name())){
            name=loginSystem.getDept_name();
        }

        return  name;
    }

    //所有联系人
    public static List<AllPersonData> getAllPerson() {
        // Loads the whole AllPersonData table into memory in one call and passes the list through
        // without a null check or filtering.
        List<AllPersonData> allPersonData= LitePal.findAll(AllPersonData.class);
        return  allPersonData;
    }

    // 聊天ip
    public static String getChatIp() {
        // Reads chat_url from the same LoginSystem row as getIp, so the two addresses are stored
        // independently.
        LoginSystem loginSystem= LitePal.findFirst(LoginSystem.class);
        String chatUrl="";
        if (loginSystem!=null&&!TextUtils.isEmpty(loginSystem.getChat_url())){
            chatUrl=loginSystem.getChat_url();
        }

        return  chatUrl;
    }
    //是否显示通讯录
    public static String getSHOWADDRESSBOOK() {
        // Each AppSetting getter from here on reads the first AppSetting row and returns its
        // column as a stored string. "" means either no settings row or an empty value, and the
        // getter does not interpret the flag.
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getSHOWADDRESSBOOK())){
            value=appSetting.getSHOWADDRESSBOOK();
        }
        return  value;
    }
    //是否显示附件
    public static String getSHOWATTENDFILE() {
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getSHOWATTENDFILE())){
            value=appSetting.getSHOWATTENDFILE();
        }
        return  value;
    }
    //人员选择器
    public static String getPERSONSELECTOR() {
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getPERSONSELECTOR())){
            value=appSetting.getPERSONSELECTOR();
        }
        return  value;
    }
    //选择考勤
    public static String getSHOWATTNDMODE() {
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getSHOWATTNDMODE())){
            value=appSetting.getSHOWATTNDMODE();
        }
        return  value;
    }
    //选择人脸，固定返回"1"
    public static String getSHOWATTNDMODEFACE() {
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="1";
        return  value;
    }
    //待办
    public static String getSHOWPENDING() {
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getSHOWPENDING())){
            value=appSetting.getSHOWPENDING();
        }
        return  value;
    }
    //首页头像
    public static String getPERSONHEADERPHOTO() {
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getPERSONHEADERPHOTO())){
            value=appSetting.getPERSONHEADERPHOTO();
        }
        return  value;
    }
    // 工资管理
    public static String getSHOWSALARYMANAGER() {
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getSHOWSALARYMANAGER())){
            value=appSetting.getSHOWSALARYMANAGER();
        }
        return  value;
    }
    //我的假期界面
    public static String getSHOWMYHOLIDAYUI() {
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getSHOWMYHOLIDAYUI())){
            value=appSetting.getSHOWMYHOLIDAYUI();
        }
        return  value;
    }
    //手机解绑
    public static String getSHOWUNBUNDLING() {
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getSHOWUNBUNDLING())){
            value=appSetting.getSHOWUNBUNDLING();
        }
        return  value;
    }
    //标题
    public static String getCHANGELOGOANDTITLE() {
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getCHANGELOGOANDTITLE())){
            value=appSetting.getCHANGELOGOANDTITLE();
        }
        return  value;
    }
    //滚动新闻
    public static String getSHOWSCROLLNEWS() {
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getSHOWSCROLLNEWS())){
            value=appSetting.getSHOWSCROLLNEWS();
        }
        return  value;
    }
    //是否显示部门和工号
    public static String getSHOWDEPTANDGH() {
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getSHOWDEPTANDGH())){
            value=appSetting.getSHOWDEPTANDGH();
        }
        return  value;
    }
    public static String getSHOWNEWWAITJOINMEETING() {
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getSHOWNEWWAITJOINMEETING())){
            value=appSetting.getSHOWNEWWAITJOINMEETING();
        }
        return  value;
    }
    public static String getSHOWNEWNOJOINMEETING() {
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getSHOWNEWNOJOINMEETING())){
            value=appSetting.getSHOWNEWNOJOINMEETING();
        }
        return  value;
    }
    public static String getSHOWNEWJOINMEETING() {
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getSHOWNEWJOINMEETING())){
            value=appSetting.getSHOWNEWJOINMEETING();
        }
        return  value;
    }
    //是否显示聊天
    public static String getSHOWCHAT() {
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getSHOWCHAT())){
            value=appSetting.getSHOWCHAT();
        }
        return  value;
    }
    public static String getSHOWDAILYTIME() {
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getSHOWDAILYTIME())){
            value=appSetting.getSHOWDAILYTIME();
        }
        return  value;
    }
    //系统设置-登录是否加密
    public static String getLOGINJIAMI() {
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getLOGINJIAMI())){
            value=appSetting.getLOGINJIAMI();
        }
        return  value;
    }

    //系统设置-是否允许屏幕共享
    public static String getIsShare(){
        // The column read is ISSHARE, under a differently cased method name.
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getISSHARE())){
            value=appSetting.getISSHARE();
        }
        return  value;
    }
    //系统设置-是否允许屏幕截图
    public static String getIsScreenshot(){
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getISSCREENSHOT())){
            value=appSetting.getISSCREENSHOT();
        }
        return  value;
    }
    //系统设置-是否开启云盘密码验证
    public static String getIsCloudPwd(){
        // The column read is KQYPSSYZ, which differs from the method name, so search by column
        // when tracing this flag.
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getKQYPSSYZ())){
            value=appSetting.getKQYPSSYZ();
        }
        return  value;
    }
    public static String getSFKQSY() {
        // Reads SFKQSY with the same "" fallback as the other switches.
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getSFKQSY())){
            value=appSetting.getSFKQSY();
        }
        return  value;
    }
    //是否开启部门加密
    public static String getSFKQDEPTJM() {
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getSFKQDEPTJM())){
            value=appSetting.getSFKQDEPTJM();
        }
        return  value;
    }
    //创会人员是否必填标头
    public static String getCHRYSFBT() {
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getCHRYSFBT())){
            value=appSetting.getCHRYSFBT();
        }
        return  value;
    }
    //签到异常配置
    public static String getDKYCPZ() {
        // Reads the DKYCPZ column and returns "" when no settings row exists or the column is
        // empty.
        AppSetting appSetting= LitePal.findFirst(AppSetting.class);
        String value="";
        if (appSetting!=null&&!TextUtils.isEmpty(appSetting.getDKYCPZ())){
            value=appSetting.getDKYCPZ();
        }
        return  value;
    }
}

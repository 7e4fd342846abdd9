package com.calnoro.app.api;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.calnoro.app.utils.OkHttpLog;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /**
     * 登录服务
     *
     * @return
     */
    public LoginApi getLoginService(String baseUrl) {
        // Retrofit throws IllegalArgumentException if baseUrl does not end in "/". A null or
        // malformed baseUrl fails here, before any request is made. The RxJava2 adapter is what
        // lets the interface methods return Observable. Without it, invoking a method fails with
        // no usable call adapter. create() gives synchronous Observables, so the request runs on
        // the subscribing thread unless subscribeOn moves it.
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // create only returns a proxy. The annotations of each method are checked the first time
        // that method is invoked, not here.
        LoginApi loginService = retrofit.create(LoginApi.class);
        return loginService;
    }

    /**
     * 首页的相关信息
     * @param baseUrl
     * @return
     */
    public MainFragment getMainFraService(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        MainFragment mainFragment = retrofit.create(MainFragment.class);
        return mainFragment;
    }

    /**
     * 邮件服务
     *
     * @return
     */
    public MailBox getMxilBoxService(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        MailBox mailBoxService = retrofit.create(MailBox.class);
        return mailBoxService;
    }

    /**
     * 会议服务
     *
     * @return
     */
    public Meeting getMeetingService(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Meeting meetingService = retrofit.create(Meeting.class);
        return meetingService;
    }

    /**
     * 通讯录服务
     *
     * @return
     */
    public MailList getMailListService(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        MailList mailListService = retrofit.create(MailList.class);
        return mailListService;
    }

    /**
     * 检查类服务
     *
     * @return
     */
    public Check getGetCheckApi(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Check checkApi = retrofit.create(Check.class);
        return checkApi;
    }

    /**
     * 工作流服务
     *
     * @return
     */
    public Process getProcessApi(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Process processApi = retrofit.create(Process.class);
        return processApi;
    }

    /**
     * 云盘服务
     *
     * @return
     */
    public Cloud getCloudApi(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Cloud cloudApi = retrofit.create(Cloud.class);
        return cloudApi;
    }

    /**
     * 公用服务
     *
     * @return
     */
    public Else getStaffPowerApi(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Else elseApi = retrofit.create(Else.class);
        return elseApi;
    }

    /**
     * 我的-草稿箱
     *
     * @return
     */
    public Draft getDraftApi(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Draft draftApi = retrofit.create(Draft.class);
        return draftApi;
    }

    /**
     * 信息中心
     *
     * @return
     */
    public MessageConter getMessageConterApi(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        MessageConter messageConterApi = retrofit.create(MessageConter.class);
        return messageConterApi;
    }

    /**
     * 我的-关于、修改密码
     *
     * @return
     */
    public MyStep getMyStepApi(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        MyStep myStepApi = retrofit.create(MyStep.class);
        return myStepApi;
    }

    /**
     * 我的-车辆
     *
     * @return
     */
    public Vehicle getVehicleApi(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Vehicle vehicleApi = retrofit.create(Vehicle.class);
        return vehicleApi;
    }

    /**
     * 车辆管理
     *
     * @return
     */
    public VehicleManage getVeManageApi(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        VehicleManage vehicleManageApi = retrofit.create(VehicleManage.class);
        return vehicleManageApi;
    }

    /**
     * 危急值管理
     *
     * @return
     */
    public Criticalvalue getCriticalvalueApi(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Criticalvalue criticalvalueApi = retrofit.create(Criticalvalue.class);
        return criticalvalueApi;
    }

    /**
     * 抗菌药物管理
     *
     * @return
     */
    public Antibacterial getAntibacterialApi(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Antibacterial antibacterialApi = retrofit.create(Antibacterial.class);
        return antibacterialApi;
    }

    /**
     * 文档管理
     *
     * @return
     */
    public Document getDocumentApi(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Document documentApi = retrofit.create(Document.class);
        return documentApi;
    }

    /**
     * 借用管理
     *
     * @return
     */
    public Borrow getBorrowApi(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Borrow borrowApi = retrofit.create(Borrow.class);
        return borrowApi;
    }

    /**
     * 日程
     *
     * @return
     */
    public Schedule getScheduleApi(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Schedule scheduleApi = retrofit.create(Schedule.class);
        return scheduleApi;
    }

    /**
     * 待办
     *
     * @return
     */
    public Pending getPendingApi(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Pending scheduleApi = retrofit.create(Pending.class);
        return scheduleApi;
    }

    /**
     * 工资管理
     *
     * @return
     */
    public Wages getWagesApi(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Wages wagesApi = retrofit.create(Wages.class);
        return wagesApi;
    }

    /**
     * 员工选择
     *
     * @return
     */
    public PersonnelSelector getPersonnelSelectorApi(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        PersonnelSelector personnelSelectorApi = retrofit.create(PersonnelSelector.class);
        return personnelSelectorApi;
    }

    /**
     * 快速授权
     *
     * @return
     */
    public ToGrant getToGrantApi(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        ToGrant toGrantApi = retrofit.create(ToGrant.class);
        return toGrantApi;
    }
}

/*
 * Builds typed REST clients for the app's service interfaces. Every getter assembles a Retrofit
 * instance from the client returned by OkHttpLog.getOkHttpClient, the caller's base URL, a Gson
 * JSON converter and the RxJava2 call adapter, then returns a dynamic proxy of one interface.
 * Nothing is cached, so repeated calls build new Retrofit instances and new proxies. The getters
 * share no state and may be called in any order.
 */
package com.calnoro.app.api;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.calnoro.app.utils.OkHttpLog;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds no fields, so an instance is only a factory. The base URL is supplied on each call, which
 * lets different services point at different servers.
 */
public class RetrofitClient {
    /**
     * 登录服务
     *
     * @return
     */
    public LoginApi getLoginService(String baseUrl) {
        // Retrofit.Builder.baseUrl rejects null, and it also rejects a URL whose path does not end
        // in a slash. With a base ending in /oa/, an endpoint path Home/X resolves to /oa/Home/X;
        // a base ending in /oa fails at build time.
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // create returns a proxy that parses each method's annotations on its first invocation, so
        // an invalid interface declaration fails then rather than here.
        return retrofit.create(LoginApi.class);
    }

    /**
     * 首页的相关信息
     * @param baseUrl
     * @return
     */
    public MainFragment getMainFraService(String baseUrl) {
        // RxJava2CallAdapterFactory.create makes synchronous Observables, so the HTTP call runs on
        // whichever thread subscribes. Callers must use subscribeOn to move the call to another
        // thread.
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(MainFragment.class);
    }

    /**
     * 邮件服务
     *
     * @return
     */
    public MailBox getMxilBoxService(String baseUrl) {
        // GsonConverterFactory is the only converter, so every response body is parsed as JSON
        // into the declared bean type. A body that does not match that type reaches the subscriber
        // as an error.
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(MailBox.class);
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
        return retrofit.create(Meeting.class);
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
        return retrofit.create(MailList.class);
    }

    /**
     * 检查类服务
     *
     * @return
     */
    public Check getGetCheckApi(String baseUrl) {
        // baseUrl(String) also throws IllegalArgumentException when the string is not a valid http
        // or https URL, so a bad server setting surfaces as an exception here rather than as a
        // failed request.
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(Check.class);
    }

    /**
     * 工作流服务
     *
     * @return
     */
    public Process getProcessApi(String baseUrl) {
        // Process endpoints such as Home/GetFlowTrack_APP are relative paths, so each is appended
        // after the trailing slash of baseUrl.
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(Process.class);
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
        return retrofit.create(Cloud.class);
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
        return retrofit.create(Else.class);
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
        return retrofit.create(Draft.class);
    }

    /**
     * 信息中心
     *
     * @return
     */
    public MessageConter getMessageConterApi(String baseUrl) {
        // Through this proxy, getCateListApi and getCateSearchListApi both post to
        // Home/GetInfoByType_APP; they differ only in which form fields they send.
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(MessageConter.class);
    }

    /**
     * 我的-关于、修改密码
     *
     * @return
     */
    public MyStep getMyStepApi(String baseUrl) {
        // Several MyStep methods take tscode twice, once as a header and once as a form field, and
        // Retrofit sends the two values independently.
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(MyStep.class);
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
        return retrofit.create(Vehicle.class);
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
        return retrofit.create(VehicleManage.class);
    }

    /**
     * 危急值管理
     *
     * @return
     */
    public Criticalvalue getCriticalvalueApi(String baseUrl) {
        // OkHttpLog.getOkHttpClient is called again for every build. Whether it returns a shared
        // client decides whether these proxies reuse connections.
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(Criticalvalue.class);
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
        return retrofit.create(Antibacterial.class);
    }

    /**
     * 文档管理
     *
     * @return
     */
    public Document getDocumentApi(String baseUrl) {
        // build throws IllegalStateException when no base URL was set. Every getter sets one, so
        // build failures here can only come from the argument itself.
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(Document.class);
    }

    /**
     * 借用管理
     *
     * @return
     */
    public Borrow getBorrowApi(String baseUrl) {
        // Building the proxy opens no connection; network activity starts only when a returned
        // Observable is subscribed.
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(Borrow.class);
    }

    /**
     * 日程
     *
     * @return
     */
    public Schedule getScheduleApi(String baseUrl) {
        // Interface methods may return RxJava2 types handled by the adapter or a plain Retrofit
        // Call. Any other return type fails when that method is first invoked.
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(Schedule.class);
    }

    /**
     * 待办
     *
     * @return
     */
    public Pending getPendingApi(String baseUrl) {
        // The Pending proxy's methods are form-encoded, so their parameters travel in the POST
        // body while tscode and token stay in headers.
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(Pending.class);
    }

    /**
     * 工资管理
     *
     * @return
     */
    public Wages getWagesApi(String baseUrl) {
        // A non-2xx response reaches the subscriber as onError with an HttpException when the
        // method's Observable is typed to the response body.
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(Wages.class);
    }

    /**
     * 员工选择
     *
     * @return
     */
    public PersonnelSelector getPersonnelSelectorApi(String baseUrl) {
        // Two PersonnelSelector methods declare no parameters, so their requests carry no tscode
        // or token header unless the client adds one itself.
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(PersonnelSelector.class);
    }

    /**
     * 快速授权
     *
     * @return
     */
    public ToGrant getToGrantApi(String baseUrl) {
        // Network failures, such as an unreachable host, also reach the subscriber through
        // onError, because the synchronous adapter surfaces the IOException thrown by execute.
        Retrofit retrofit = new Retrofit.Builder()
                .client(OkHttpLog.getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // The proxy's Observables are cold: each subscription performs a new HTTP request, so
        // subscribing twice sends the request twice.
        return retrofit.create(ToGrant.class);
    }
}

package com.calnoro.app.api;

import com.calnoro.app.model.Check.CheckCalendarBean;
import com.calnoro.app.model.Check.IsAdminOrLeaderBean;
import com.calnoro.app.model.Check.MyGroupBean;
import com.calnoro.app.model.Check.PhotoBase64Bean;
import com.calnoro.app.model.Check.ProjectBean;
import com.calnoro.app.model.Check.RecordByDateBean;
import com.calnoro.app.model.Check.StaffByDateBean;
import com.calnoro.app.model.Check.StaffDetailByGHBean;
import com.calnoro.app.model.Check.StaffInfoByTypeBean;
import com.calnoro.app.model.Check.StaffNumTypeBean;
import com.calnoro.app.model.Check.StatisticsBeanNew;
import com.calnoro.app.model.Check.TypeInfoBean;
import com.calnoro.app.model.Check.UpdateMyGroupBean;
import com.calnoro.app.model.MyStep.CheckAttendanceStateBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Relative paths are appended to the Retrofit base URL's path. Every call returns a cold
 * Observable that posts again on each subscription. A null field value is left out of the form
 * body.
 */
public interface Check {

    /**
     * 根据日期获取已考勤人员数
     *
     * @param tscode        uuid
     * @param token         key
     * @param yearmonthday  年月日
     * @return              RecordByDateBean
     */
    @FormUrlEncoded
    @POST("Home/GetAttendanceRecordByDate_APP")
    Observable<RecordByDateBean> getAttendanceRecordByDateApi(@Header("tscode") String tscode,
                                                              @Header("token") String token,
                                                              @Field("yearmonthday") String yearmonthday);

    /**
     * 根据日期获取自己管理的科室考勤情况
     *
     * @param tscode        uuid
     * @param token         key
     * @param yearmonthday  年月日
     * @param state         状态：0、1 （1 已签到 0 未签到）
     * @param deptcode      科室代码
     * @return              StaffByDateBean
     */
    @FormUrlEncoded
    @POST("Home/GetAttendanceStaffByDate_APP")
    Observable<StaffByDateBean> getAttendanceStaffByDateApi(@Header("tscode") String tscode,
                                                            @Header("token") String token,
                                                            @Field("yearmonthday") String yearmonthday,
                                                            @Field("state") String state,
                                                            @Field("deptcode") String deptcode);

    /**
     * 考勤记录统计
     *
     * @param tscode        uuid
     * @param token         key
     * @param startdate     开始时间
     * @param enddate       结束时间
     * @param GH            工号
     * @return              TypeInfoBean
     */
    @FormUrlEncoded
    @POST("Home/GetAttendanceTypeInfo_APP")
    Observable<TypeInfoBean> getAttendanceTypeInfoApi(@Header("tscode") String tscode,
                                                      @Header("token") String token,
                                                      @Field("startdate") String startdate,
                                                      @Field("enddate") String enddate,
                                                      @Field("GH") String GH);

    /**
     * 考勤记录统计人员信息
     *
     * @param tscode        uuid
     * @param token         key
     * @param typeid        掉卡信息 ID: 0, 迟到次数 ID: 1, 早退次数 ID: 2, 连续缺卡次数 ID: 3, 累计缺卡次数 ID: 4
     * @param startdate     开始时间
     * @param enddate       结束时间
     * @param GH            工号
     * @return              StaffInfoByTypeBean
     */
    @FormUrlEncoded
    @POST("Home/GetAttendanceStaffInfoByType_APP")
    Observable<StaffInfoByTypeBean> getAttendanceStaffInfoByTypeApi(@Header("tscode") String tscode,
                                                                    @Header("token") String token,
                                                                    @Field("startdate") String startdate,
                                                                    @Field("enddate") String enddate,
                                                                    @Field("typeid") String typeid,
                                                                    @Field("GH") String GH);

    /**
     * 考勤记录统计人数信息
     *
     * @param tscode        uuid
     * @param token         key
     * @param typeid        掉卡信息 ID: 0, 迟到次数 ID: 1, 早退次数 ID: 2, 连续缺卡次数 ID: 3, 累计缺卡次数 ID: 4
     * @param startdate     开始时间
     * @param enddate       结束时间
     * @param GH            工号
     * @return              StaffNumTypeBean
     */
    @FormUrlEncoded
    @POST("Home/GetAttendanceStaffNumByType_APP")
    Observable<StaffNumTypeBean> getAttendanceStaffNumByTypeApi(@Header("tscode") String tscode,
                                                                @Header("token") String token,
                                                                @Field("startdate") String startdate,
                                                                @Field("enddate") String enddate,
                                                                @Field("typeid") String typeid,
                                                                @Field("GH") String GH);

    /**
     * 获取日历考勤数据
     *
     * @param tscode         uuid
     * @param token          key
     * @param GH             工号
     * @param yearmonth      年月
     * @return               CheckCalendarBean
     */
    @FormUrlEncoded
    @POST("Home/GetMonthSignInDataByGH_APP")
    Observable<CheckCalendarBean> getMonthSignInDataByApi(@Header("tscode") String tscode,
                                                          @Header("token") String token,
                                                          @Field("GH") String GH,
                                                          @Field("yearmonth") String yearmonth);

    /**
     * 员工考勤月统计信息
     *
     * @param tscode         uuid
     * @param token          key
     * @param GH             工号
     * @param yearmonthday   年月
     * @return               StatisticsBeanNew
     */
    @FormUrlEncoded
    @POST("Home/GetAttendanceStatistics_APP")
    Observable<StatisticsBeanNew> getAttendanceStatisticsApi(@Header("tscode") String tscode,
                                                             @Header("token") String token,
                                                             @Field("GH") String GH,
                                                             @Field("yearmonthday") String yearmonthday);

    /**
     * 获取我所在的考勤组XMPK
     *
     * @param tscode uuid
     * @param token  key
     * @param GH     工号
     * @return ProjectBean
     */
    @FormUrlEncoded
    @POST("Home/GetALLAttendanceProject_APP")
    Observable<ProjectBean> getALLAttendanceProjectApi(@Header("tscode") String tscode,
                                                       @Header("token") String token,
                                                       @Field("projName") String projName,
                                                       @Field("GH") String GH);

    /**
     * 获取当前员工考勤组
     *
     * @param tscode uuid
     * @param token  key
     * @param GH     工号
     * @return MyGroupBean
     */
    @FormUrlEncoded
    @POST("Home/GetMyAttendanceGroup_APP")
    Observable<MyGroupBean> getMyAttendanceGroupApi(@Header("tscode") String tscode,
                                                    @Header("token") String token,
                                                    @Field("GH") String GH);

    /**
     * 修改员工考勤组
     *
     * @param tscode uuid
     * @param token  key
     * @param GH     工号
     * @param xmpk   考勤组ID
     * @return UpdateMyGroupBean
     */
    @FormUrlEncoded
    @POST("Home/SaveOrUpdateMyAttendanceGroup_APP")
    Observable<UpdateMyGroupBean> getSaveOrUpdateMyAttendanceGroupApi(@Header("tscode") String tscode,
                                                                      @Header("token") String token,
                                                                      @Field("GH") String GH,
                                                                      @Field("xmpk") String xmpk);

    /**
     * 获取人工核人信息
     *
     * @param tscode uuid
     * @param token  key
     * @param GH     工号
     * @return PhotoBase64Bean
     */
    @FormUrlEncoded
    @POST("Home/GetAttndPhotoBase64_APP")
    Observable<PhotoBase64Bean> getAttndPhotoBase64Api(@Header("tscode") String tscode,
                                                       @Header("token") String token,
                                                       @Field("GH") String GH,
                                                       @Field("attndate") String attndate);

    /**
     * 获取员工考勤详情
     *
     * @param tscode     uuid
     * @param token      key
     * @param GH         工号
     * @param startdate  开始时间
     * @param enddate    结束时间
     * @return StaffDetailByGHBean
     */
    @FormUrlEncoded
    @POST("Home/GetAttendanceStaffDetailByGH_APP")
    Observable<StaffDetailByGHBean> getAttendanceStaffDetailByGHApi(@Header("tscode") String tscode,
                                                                    @Header("token") String token,
                                                                    @Field("GH") String GH,
                                                                    @Field("startdate") String startdate,
                                                                    @Field("enddate") String enddate);

    /**
     * 判断是否为管理员或领导
     *
     * @param tscode     uuid
     * @param token      key
     * @param GH         工号
     * @return IsAdminOrLeaderBean
     */
    @FormUrlEncoded
    @POST("Home/IsAdminOrLeader_APP")
    Observable<IsAdminOrLeaderBean> getIsAdminOrLeaderGHApi(@Header("tscode") String tscode,
                                                            @Header("token") String token,
                                                            @Field("GH") String GH);

    /**
     * 获取当前用户考勤
     *
     * @param tscode     uuid
     * @param token      key
     * @param ts_code    人员编码
     * @param tad_type   0、1 （1签到 0签退）
     * @return CheckAttendanceStateBean
     */
    @FormUrlEncoded
    @POST("Hr/CheckAttendanceState")
    Observable<CheckAttendanceStateBean> getCheckAttendanceStateApi(@Header("tscode") String tscode,
                                                                    @Header("token") String token,
                                                                    @Field("ts_code") String ts_code,
                                                                    @Field("tad_type") String tad_type);


    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. With a base path of /a/b/, the call above reaches
     * /a/b/Hr/CheckAttendanceState, but this one reaches /OAHRApp/Hr/CheckState. Its headers,
     * fields and response bean match getCheckAttendanceStateApi.
     */
    @FormUrlEncoded
    @POST("/OAHRApp/Hr/CheckState")
    Observable<CheckAttendanceStateBean> getCheckState(@Header("tscode") String tscode,
                                                                    @Header("token") String token,
                                                                    @Field("ts_code") String ts_code,
                                                                    @Field("tad_type") String tad_type);
}

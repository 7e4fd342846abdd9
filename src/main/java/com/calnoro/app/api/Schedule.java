/*
 * Declares the Retrofit endpoints for the schedule module: listing one month, creating an item,
 * updating an item and fetching one item's detail. Each method is a form-encoded POST. The tscode
 * and token arguments go into HTTP headers, and every other argument becomes a form field keyed by
 * its @Field name. Each method returns an RxJava Observable of the parsed response bean. Retrofit
 * builds the implementation from these annotations, so the paths are relative and resolve against
 * the base URL of the Retrofit instance. The request goes out when the Observable is subscribed,
 * and each new subscription sends it again.
 */
package com.calnoro.app.api;

import com.calnoro.app.model.Schedule.CreateSuheduleBean;
import com.calnoro.app.model.Schedule.ScheduleDetailBean;
import com.calnoro.app.model.Schedule.SchedulePerMonth;
import com.calnoro.app.model.Schedule.UpdateSuheduleBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Call sites pass every argument by position. The create and update methods take long runs of
 * String parameters, so swapping two of them, such as tps_starttime and tps_endtime, still
 * compiles but sends the wrong values. Form keys are case sensitive and must match the server keys
 * exactly as written. Create and update share most keys. Update adds tps_pk to pick the record,
 * plus tps_state, tps_finishdate and the end and over reminder fields. getScheduleDetailApi
 * identifies an item only by pk, while getSchedulePerMonthApi sends GH and yearmonth. Under
 * Retrofit form encoding, a null argument leaves that field out of the body rather than sending it
 * empty.
 */
public interface Schedule {

    //请求月度日程列表
    @FormUrlEncoded
    @POST("Home/GetMonthScheduleInfo_APP")
    Observable<SchedulePerMonth> getSchedulePerMonthApi(@Header("tscode")String tscode, @Header("token")String token,
                                                        @Field("GH")String gh,
                                                        @Field("yearmonth")String yearmonth);

    //请求创建日程
    @FormUrlEncoded
    @POST("Home/AddScheduleInfo_APP")
    Observable<CreateSuheduleBean> getCreateSuheduleApi(@Header("tscode")String tscode, @Header("token")String token,
                                                        @Field("tps_assigner")String tps_assigner,
                                                        @Field("tps_startremindtype")String tps_startremindtype,
                                                        @Field("tps_importance")String tps_importance,
                                                        @Field("ts_code")String ts_code,
                                                        @Field("tps_isallday")String tps_isallday,
                                                        @Field("tps_content")String tps_content,
                                                        @Field("tps_startremindtime")String tps_startremindtime,
                                                        @Field("tps_remindsys")String tps_remindsys,
                                                        @Field("tps_remindphone")String tps_remindphone,
                                                        @Field("tps_remindmail")String tps_remindmail,
                                                        @Field("tps_title")String tps_title,
                                                        @Field("tps_starttime")String tps_starttime,
                                                        @Field("tps_source")String tps_source,
                                                        @Field("recv_code")String recv_code,
                                                        @Field("tps_isassigner")String tps_isassigner,
                                                        @Field("tps_endtime")String tps_endtime,
                                                        @Field("tps_isvisible")String tps_isvisible,
                                                        @Field("tps_startremind")String tps_startremind);

    //请求修改日程
    @FormUrlEncoded
    @POST("Home/UpdateScheduleInfo_APP")
    Observable<UpdateSuheduleBean> getUpdateSuheduleApi(@Header("tscode")String tscode, @Header("token")String token,
                                                        @Field("tps_title")String tps_title,
                                                        @Field("tps_content")String tps_content,
                                                        @Field("tps_starttime")String tps_starttime,
                                                        @Field("ts_code")String ts_code,
                                                        @Field("tps_endtime")String tps_endtime,
                                                        @Field("tps_source")String tps_source,
                                                        @Field("tps_isassigner")String tps_isassigner,
                                                        @Field("tps_overremindtype")String tps_overremindtype,
                                                        @Field("tps_overremindtime")String tps_overremindtime,
                                                        @Field("tps_state")String tps_state,
                                                        @Field("tps_finishdate")String tps_finishdate,
                                                        @Field("tps_remindsys")String tps_remindsys,
                                                        @Field("tps_remindphone")String tps_remindphone,
                                                        @Field("tps_remindmail")String tps_remindmail,
                                                        @Field("tps_pk")String tps_pk,
                                                        @Field("tps_isallday")String tps_isallday,
                                                        @Field("tps_assigner")String tps_assigner,
                                                        @Field("tps_isvisible")String tps_isvisible,
                                                        @Field("tps_startremind")String tps_startremind,
                                                        @Field("tps_endremind")String tps_endremind,
                                                        @Field("tps_overremind")String tps_overremind,
                                                        @Field("tps_startremindtype")String tps_startremindtype,
                                                        @Field("tps_startremindtime")String tps_startremindtime,
                                                        @Field("tps_endremindtype")String tps_endremindtype,
                                                        @Field("tps_endremindtime")String tps_endremindtime);


    //请求日程详细信息
    @FormUrlEncoded
    @POST("Home/GetScheduleInfoByPk_APP")
    Observable<ScheduleDetailBean> getScheduleDetailApi(@Header("tscode")String tscode, @Header("token")String token,
                                                        @Field("pk")String pk);

}

/*
 * Declares the Retrofit endpoints for vehicle use: use types, one day's records, the applicant's
 * paged request list, a record's detail, submitting a request, checking whether a user is a
 * driver, and a driver's paged task list. Every call carries tscode and token headers and returns
 * an Observable of its response bean. All methods except getTypeApi are form-encoded, and
 * getTypeApi sends no fields.
 */
package com.calnoro.app.api;

import com.calnoro.app.model.Vehicle.VehicleDetailBean;
import com.calnoro.app.model.Vehicle.VehicleIsApplyBean;
import com.calnoro.app.model.Vehicle.VehicleIsDriverBean;
import com.calnoro.app.model.Vehicle.VehicleListBean;
import com.calnoro.app.model.Vehicle.VehicleTypeBean;
import com.calnoro.app.model.Vehicle.VehicleUseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * getApplyApi and getApplyTciPkApi post to the same ApplyUseCar_APP path with the same keys, and
 * the second also sends TCI_PK to name a specific vehicle. Key case differs across methods: GH,
 * tcr_pk and tcr_cause are lowercase or mixed, while the apply keys are uppercase TCR_ and TCI_
 * names. Form keys are case sensitive, so copy them exactly. The int arguments TCR_NUMBER and page
 * are sent as decimal text, so page 2 becomes page=2 in the body. getCarApplyApi and
 * getDriverCarApi share the VehicleListBean response type. Only getCarApplyApi filters by
 * tcr_cause; both take a starttime, endtime and page range.
 */
public interface Vehicle {

    //请求用车类型
    @POST("Home/GetUseCarNature_APP")
    Observable<VehicleTypeBean> getTypeApi(@Header("tscode") String tscode, @Header("token") String token);

    //请求某日用车记录
    @FormUrlEncoded
    @POST("Home/GetCarOneDayUseRecord_APP")
    Observable<VehicleUseBean> getUseApi(@Header("tscode")String tscode, @Header("token")String token,
                                         @Field("GH")String GH,
                                         @Field("date") String date);


    //请求用车列表
    @FormUrlEncoded
    @POST("Home/GetCarApplyRecords_APP")
    Observable<VehicleListBean> getCarApplyApi(@Header("tscode")String tscode, @Header("token")String token,
                                               @Field("GH")String GH,
                                               @Field("tcr_cause") String tcr_cause,
                                               @Field("starttime") String starttime,
                                               @Field("endtime") String endtime,
                                               @Field("page") int page);
    //查看用车记录详情
    @FormUrlEncoded
    @POST("Home/GetCarRecordDetail_APP")
    Observable<VehicleDetailBean> getDetailApi(@Header("tscode")String tscode, @Header("token") String token,
                                               @Field("tcr_pk") String tcr_pk);

    //增加用车申请
    @FormUrlEncoded
    @POST("Home/ApplyUseCar_APP")
    Observable<VehicleIsApplyBean> getApplyApi(@Header("tscode")String tscode, @Header("token") String token,
                                               @Field("TCR_NATURE") String TCR_NATURE,
                                               @Field("TCR_CAUSE") String TCR_CAUSE,
                                               @Field("TCR_NUMBER") int TCR_NUMBER,
                                               @Field("TCR_APPLYDATE") String TCR_APPLYDATE,
                                               @Field("TCR_STARTDATE") String TCR_STARTDATE,
                                               @Field("TCR_OPERATOR") String TCR_OPERATOR,
                                               @Field("TCR_ENDDATE") String TCR_ENDDATE,
                                               @Field("TCI_MALEAGE") String TCI_MALEAGE,
                                               @Field("TCI_REMARK") String TCI_REMARK,
                                               @Field("TCR_USER") String TCR_USER,
                                               @Field("TCR_WAY") String TCR_WAY);
    //增加用车申请（指定车辆）
    @FormUrlEncoded
    @POST("Home/ApplyUseCar_APP")
    Observable<VehicleIsApplyBean> getApplyTciPkApi(@Header("tscode")String tscode, @Header("token") String token,
                                               @Field("TCI_PK") String TCI_PK,
                                               @Field("TCR_NATURE") String TCR_NATURE,
                                               @Field("TCR_CAUSE") String TCR_CAUSE,
                                               @Field("TCR_NUMBER") int TCR_NUMBER,
                                               @Field("TCR_APPLYDATE") String TCR_APPLYDATE,
                                               @Field("TCR_STARTDATE") String TCR_STARTDATE,
                                               @Field("TCR_OPERATOR") String TCR_OPERATOR,
                                               @Field("TCR_ENDDATE") String TCR_ENDDATE,
                                               @Field("TCI_MALEAGE") String TCI_MALEAGE,
                                               @Field("TCI_REMARK") String TCI_REMARK,
                                               @Field("TCR_USER") String TCR_USER,
                                               @Field("TCR_WAY") String TCR_WAY);





    //判断是否为司机
    @FormUrlEncoded
    @POST("Home/IsDriver_APP")
    Observable<VehicleIsDriverBean> getIsDriverApi(@Header("tscode")String tscode, @Header("token")String token,
                                                   @Field("GH")String GH);
    //获取司机任务列表
    @FormUrlEncoded
    @POST("Home/GetDriverCarRecords_APP")
    Observable<VehicleListBean> getDriverCarApi(@Header("tscode")String tscode, @Header("token")String token,
                                                @Field("GH")String GH,
                                                @Field("starttime") String starttime,
                                                @Field("endtime") String endtime,
                                                @Field("page") int page);



}

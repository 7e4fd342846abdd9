/*
 * Declares the vehicle-management calls as a Retrofit service. Every method sends a form-encoded
 * POST to a relative Home/..._APP path, carries the tscode and token headers, and returns an
 * RxJava Observable that makes the request only when subscribed. Most calls also carry GH in the
 * form, and calls about one application carry its tcr_pk. Three list queries share
 * CarRecordsByStateBean and a page field, so one row model can serve the dispatcher, driver and
 * applicant lists. Dispatching and returning a car each take a single JSON text field that the
 * caller builds.
 */
package com.calnoro.app.api;

import com.calnoro.app.model.VehicleManage.CancelCarRecordBean;
import com.calnoro.app.model.VehicleManage.CarCostsBean;
import com.calnoro.app.model.VehicleManage.CarRecordsByStateBean;
import com.calnoro.app.model.VehicleManage.CostTypeBean;
import com.calnoro.app.model.VehicleManage.DispatchingCarsBean;
import com.calnoro.app.model.VehicleManage.FreeCarsBean;
import com.calnoro.app.model.VehicleManage.FreeDriversBean;
import com.calnoro.app.model.VehicleManage.IsCarManagerBean;
import com.calnoro.app.model.VehicleManage.RefuseSendCarsBean;
import com.calnoro.app.model.VehicleManage.ReturnCarBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface VehicleManage {

    //判断是否为车辆管理员
    @FormUrlEncoded
    @POST("Home/IsCarManager_APP")
    Observable<IsCarManagerBean> getIsCarManagerApi(@Header("tscode")String tscode, @Header("token")String token,
                                                    @Field("GH")String GH);

    //按状态获取用车申请（1 待派车，2 已处理）
    @FormUrlEncoded
    @POST("Home/GetCarRecordsByState_APP")
    Observable<CarRecordsByStateBean> getCarRecordsByStateApi(@Header("tscode")String tscode, @Header("token")String token,
                                                              @Field("GH")String GH,
                                                              @Field("tcr_cause") String tcr_cause,
                                                              @Field("starttime") String starttime,
                                                              @Field("endtime") String endtime,
                                                              @Field("state") String state,
                                                              @Field("page") int page);

    //获取司机任务列表
    @FormUrlEncoded
    @POST("Home/GetDriverCarRecords_APP")
    Observable<CarRecordsByStateBean> getDriverCarApi(@Header("tscode")String tscode, @Header("token")String token,
                                                      @Field("GH")String GH,
                                                      @Field("starttime") String starttime,
                                                      @Field("endtime") String endtime,
                                                      @Field("page") int page);

    //获取我的用车申请
    @FormUrlEncoded
    @POST("Home/GetCarApplyRecords_APP")
    Observable<CarRecordsByStateBean> getCarApplyApi(@Header("tscode")String tscode, @Header("token")String token,
                                                     @Field("GH")String GH,
                                                     @Field("tcr_cause") String tcr_cause,
                                                     @Field("starttime") String starttime,
                                                     @Field("endtime") String endtime,
                                                     @Field("page") int page);

    //获取可派车辆
    @FormUrlEncoded
    @POST("Home/GetFreeCars_APP")
    Observable<FreeCarsBean> getFreeCarsApi(@Header("tscode")String tscode, @Header("token")String token,
                                            @Field("tcr_pk") String tcr_pk,
                                            @Field("GH")String GH);

    //获取可派驾驶员
    @FormUrlEncoded
    @POST("Home/GetFreeDrivers_APP")
    Observable<FreeDriversBean> getFreeDriversApi(@Header("tscode")String tscode, @Header("token")String token,
                                                  @Field("tcr_pk") String tcr_pk,
                                                  @Field("GH")String GH);

    //派车，dispatchingStr 为 {tcrpk, GH, records[{key, value}]}
    @FormUrlEncoded
    @POST("Home/DispatchingCars_APP")
    Observable<DispatchingCarsBean> getDispatchingApi(@Header("tscode")String tscode, @Header("token")String token,
                                                      @Field("dispatchingStr") String dispatchingStr);

    //拒绝派车
    @FormUrlEncoded
    @POST("Home/RefuseSendCars_APP")
    Observable<RefuseSendCarsBean> getRefuseSendCarsApi(@Header("tscode")String tscode, @Header("token")String token,
                                                        @Field("tcr_pk") String tcr_pk,
                                                        @Field("GH")String GH,
                                                        @Field("content") String content);

    //删除用车申请
    @FormUrlEncoded
    @POST("Home/CancelCarRecord_APP")
    Observable<CancelCarRecordBean> getCancelCarRecordApi(@Header("tscode")String tscode, @Header("token")String token,
                                                          @Field("tcr_pk") String tcr_pk,
                                                          @Field("GH")String GH);

    //还车、添加费用，returnCarStr 为 {tcr_pk, GH, costs[...]}
    @FormUrlEncoded
    @POST("Home/ReturnCar_APP")
    Observable<ReturnCarBean> getReturnCarApi(@Header("tscode")String tscode, @Header("token")String token,
                                              @Field("returnCarStr") String returnCarStr);

    //获取用车费用
    @FormUrlEncoded
    @POST("Home/GetCarCosts_APP")
    Observable<CarCostsBean> getCarCostsApi(@Header("tscode")String tscode, @Header("token")String token,
                                            @Field("tcr_pk") String tcr_pk,
                                            @Field("GH")String GH);

    //获取费用类型
    @FormUrlEncoded
    @POST("Home/GetCostType_APP")
    Observable<CostTypeBean> getCostTypeApi(@Header("tscode")String tscode, @Header("token")String token,
                                            @Field("GH")String GH);
}

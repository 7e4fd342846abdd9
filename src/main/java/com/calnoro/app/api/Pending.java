/*
 * Declares the to-do endpoints as Retrofit form-encoded POST calls. Each sends the tscode and
 * token headers plus the GH field, and the module-number query also sends moduleno and titleStr. A
 * request is issued only when the returned Observable is subscribed.
 */
package com.calnoro.app.api;

import com.calnoro.app.model.Pending.PendingInfoBean;
import com.calnoro.app.model.Pending.PendingModuleNoBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Used through Retrofit's create on a configured instance, as RetrofitClient.getPendingApi does,
 * so both relative paths resolve against that instance's base URL.
 */
public interface Pending {
    /**
     * 首页-待办消息的数据接口
     *
     * @param TSCODE
     * @param TOKEN
     * @param GH
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetPendingInfo_App")
    Observable<PendingInfoBean> getPendingInfoApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                  @Field("GH") String GH);

    /**
     * 首页-按模块编号获取待办数据接口
     * @param TSCODE
     * @param TOKEN
     * @param GH
     * @param moduleno
     * @param titleStr
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetPendingDataByModuleNo_App")
    Observable<PendingModuleNoBean> getPendingModuleNoApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                  @Field("GH") String GH, @Field("moduleno") String moduleno, @Field("titleStr") String titleStr);
}

/*
 * Declares a Retrofit service with one form-encoded POST to Home/GetFlowStart_APP, sending tscode
 * and token as headers and GH as a form field, and emitting the parsed DraftBean through an RxJava
 * Observable.
 */
package com.calnoro.app.api;

import com.calnoro.app.model.Drafting.DraftBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface Draft {

    /**
     * 获取流程
     *
     * @param tscode uuid
     * @param token  key
     * @param GH     工号
     * @return DraftBean
     */
    @FormUrlEncoded
    @POST("Home/GetFlowStart_APP")
    Observable<DraftBean> getCloudListApi(@Header("tscode") String tscode,
                                          @Header("token") String token,
                                          @Field("GH") String GH);
}

/*
 * Declares two form-post Retrofit calls with the tscode and token headers: one sends GH and ukey
 * to the QR-code login path, the other sends GH alone and yields an UnreadBean.
 */
package com.calnoro.app.api;

import com.calnoro.app.model.MainFragment.PCLoginBean;
import com.calnoro.app.model.MainFragment.UnreadBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface MainFragment {

    @FormUrlEncoded
    @POST("Home/ScanQRCodeLogin_APP")
    Observable<PCLoginBean>getScanQRCodeLoginApi(@Header("tscode")String tsCode,
                                                 @Header("token")String token,
                                                 @Field("GH")String GH,
                                                 @Field("ukey")String ukey);

    /**
     * Retrofit leaves a null GH out of the form entirely rather than sending it empty.
     */
    @FormUrlEncoded
    @POST("Home/GetAllPendingCount_APP")
    Observable<UnreadBean> getUnreadApi(@Header("tscode")String tsCode,
                                        @Header("token")String token,
                                        @Field("GH")String GH);
}

/*
 * Declares the Retrofit calls behind the login screen: two form posts that send GH with the tscode
 * and token headers, and one login post that sends credentials and device fields with no headers
 * at all. Each returns an RxJava Observable of its response bean.
 */
package com.calnoro.app.api;

import com.calnoro.app.model.Login.LoginAppSettingBean;
import com.calnoro.app.model.Login.LoginBean;
import com.calnoro.app.model.Login.LoginUrlNamwBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 登录页面的接口
 */
public interface LoginApi {

    //获取系统登录logo.背景图
    @FormUrlEncoded
    @POST("Home/GetAppSettings_APP")
    Observable<LoginAppSettingBean>getAppSettingApi(@Header("tscode")String tsCode,
                                                    @Header("token")String token,
                                                    @Field("GH")String GH);


    /**
     * Sends the same headers and GH field as getAppSettingApi but parses the reply as
     * LoginUrlNamwBean; with no leading slash, the path resolves under the base URL's path.
     */
    @FormUrlEncoded
    @POST("Home/GetUrlName")
    Observable<LoginUrlNamwBean> getUrlNameApi(@Header("tscode")String tsCode,
                                               @Header("token")String token,
                                               @Field("GH")String GH);

    /** 登录接口
     * @param phonetype              设备类型
     * @param phoneno                用户和手机的唯一标识
     * @param BUILD_ID_LONG          手机的imei
     */
    @FormUrlEncoded
    @POST("Home/LoginSystem_APP")
    Observable<LoginBean> getLoginApi(@Field("GH") String gh, @Field("pwd") String pwd,
                                      @Field("tsphonetype") String phonetype,
                                      @Field("tsphyno") String phoneno,
                                      @Field("tsimei") String BUILD_ID_LONG);
}

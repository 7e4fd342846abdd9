/*
 * Declares the Retrofit endpoints for delegated authorization: adding a delegation, deleting one
 * and listing them. Each is a form-encoded POST with tscode and token headers and returns an
 * Observable of its response bean.
 */
package com.calnoro.app.api;

import com.calnoro.app.model.ToGrant.AddAuthorBean;
import com.calnoro.app.model.ToGrant.DelAuthorBean;
import com.calnoro.app.model.ToGrant.SelAuthorBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Delete and list send only sdid. Add sends sdid together with the delegate, department, date
 * range and flow fields, all as Strings, so call sites must keep the declared argument order.
 */
public interface ToGrant {


    //委托授权请求
    @FormUrlEncoded
    @POST("Home/AddAuthor_APP")
    Observable<AddAuthorBean> getAddAuthorApi(@Header("tscode")String tscode, @Header("token")String token,
                                              @Field("authorway") String authorway,
                                              @Field("sdid") String sdid,
                                              @Field("fkdept") String fkdept,
                                              @Field("authorname") String authorname,
                                              @Field("authorid") String authorid,
                                              @Field("authordate") String authordate,
                                              @Field("authortodate") String authortodate,
                                              @Field("authorflows") String authorflows);

    //委托授权删除
    @FormUrlEncoded
    @POST("Home/DelAuthor_APP")
    Observable<DelAuthorBean> getDelAuthorApi(@Header("tscode")String tscode, @Header("token")String token,
                                              @Field("sdid") String sdid);

    //委托授权列表请求
    @FormUrlEncoded
    @POST("Home/SelAuthor_APP")
    Observable<SelAuthorBean> getSelAuthorApi(@Header("tscode")String tscode, @Header("token")String token,
                                              @Field("sdid") String sdid);

}

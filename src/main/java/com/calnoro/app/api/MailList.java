/*
 * Declares Retrofit calls for the contact list: department-tree lookups by tidpk, a paged
 * same-department staff list, a staff-power query and a full staff list. Each sends the tscode and
 * token headers and returns an RxJava Observable of its bean.
 */
package com.calnoro.app.api;

import com.calnoro.app.model.MailList.AllPersonBean;
import com.calnoro.app.model.MailList.ComGroupPermissBean;
import com.calnoro.app.model.MailList.OrganizationBean;
import com.calnoro.app.model.MailList.OrganizationBeanNew;
import com.calnoro.app.model.MailList.SameDeptBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The two tree calls post the same tidpk field to different paths and parse into OrganizationBean
 * and OrganizationBeanNew, so switching between them changes the reply shape callers read.
 */
public interface MailList {

    //根据部门id获取树结构
    @FormUrlEncoded
    @POST("Home/GetDeptAndUserByPID_APP")
    Observable<OrganizationBean> getGetDeptAndUserApi(@Header("tscode")String tsCode,
                                                      @Header("token")String token,
                                                      @Field("tidpk") String tidpk);


    //根据部门id获取树结构  new新增
    @FormUrlEncoded
    @POST("Home/GetDeptAndUserByPIDJM_APP")
    Observable<OrganizationBeanNew> getGetDeptAndUserJMApi(@Header("tscode")String tsCode,
                                                      @Header("token")String token,
                                                      @Field("tidpk") String tidpk);

    /**
     * The tscode value travels twice, as the header from tsCode and as a form field from tscode,
     * and the two parameters need not match; page and pagesize are Strings, so callers format the
     * numbers themselves.
     */
    @FormUrlEncoded
    @POST("Home/GetSameDeptStaffContact_APP")
    Observable<SameDeptBean> getGetSameDeptStaffContactApi(@Header("tscode")String tsCode,
                                                           @Header("token")String token,
                                                           @Field("tscode") String tscode,
                                                           @Field("page") String page,
                                                           @Field("pagesize") String pagesize);


    //获取组件权限
    @FormUrlEncoded
    @POST("Home/GetStaffPower_APP")
    Observable<ComGroupPermissBean>getComGroupPermiss(@Header("tscode")String tsCode,
                                                      @Header("token")String token,
                                                @Field("GH")String GH,
                                                @Field("menuid")String menuid);

    /**
     * Same path as MailBox.getGetAllStaff_APP, but this one sends both headers and parses into
     * AllPersonBean.
     */
    @POST("Home/GetAllStaff_APP")
    Observable<AllPersonBean> getGetAllStaff_APP(@Header("tscode")String tsCode,
                                                 @Header("token")String token);

}

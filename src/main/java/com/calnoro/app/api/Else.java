/*
 * Declares Retrofit form-post endpoints that send the tscode and token headers to three server
 * paths, plus nested callback interfaces through which selector screens hand a position, a list of
 * department, post or person rows and an Integer-to-Boolean map back to their callers. Each
 * endpoint returns an RxJava Observable of its response bean, so the Retrofit instance that builds
 * this interface needs an RxJava 2 call adapter. The nested interfaces share one shape and differ
 * only in their name prefix and row type.
 */
package com.calnoro.app.api;

import com.calnoro.app.model.Else.HomeFragMenuBean;
import com.calnoro.app.model.Else.HomeMoreBean;
import com.calnoro.app.model.Else.PhotoInfoBean;
import com.calnoro.app.model.Login.LoginLogoBean;
import com.calnoro.app.model.PersonnelSelector.DeptBean;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.calnoro.app.model.PersonnelSelector.PostBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface Else {


    //根据员工编号获取头像
    @FormUrlEncoded
    @POST("Home/GetPhotoInfo_APP")
    Observable<PhotoInfoBean> getPhotoInfoApi(@Header("tscode")String tscode,
                                              @Header("token")String token,
                                              @Field("GH")String GH);




    /**
     * The path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * in the base URL, unlike Home/GetPhotoInfo_APP above; with a base URL whose path is /api/,
     * this call goes to /Home/GetSysParaeter_App while the photo call goes to
     * /api/Home/GetPhotoInfo_APP. The parameter named header fills the tscode header, and ts_code
     * is sent again as a form field.
     */
    @FormUrlEncoded
    @POST("/Home/GetSysParaeter_App")
    Observable<LoginLogoBean>getSysParaeterAppApi(@Header("tscode")String header,
                                                  @Header("token")String token,
                                                  @Field("ts_code")String ts_code,
                                                  @Field("tsp_key")String tsp_key);

    /**
     * Posts GH and menuid and parses the reply into HomeFragMenuBean.
     */
    @FormUrlEncoded
    @POST("/Home/GetStaffPower_APP")
    Observable<HomeFragMenuBean>getStaffPowerApi(@Header("tscode")String header,
                                                  @Header("token")String token,
                                                  @Field("GH")String GH,
                                                  @Field("menuid")String menuid);

    /**
     * Builds the identical request to getStaffPowerApi, same path and fields, so choosing this
     * method only changes the bean the reply is parsed into.
     */
    @FormUrlEncoded
    @POST("/Home/GetStaffPower_APP")
    Observable<HomeMoreBean>getStaffPowerMoreApi(@Header("tscode")String header,
                                                 @Header("token")String token,
                                                 @Field("GH")String GH,
                                                 @Field("menuid")String menuid);

    /**
     * Interfaces nested in an interface are implicitly public and static, so a class can implement
     * Else.Schedule_SendDept without any Else instance.
     */
    interface Schedule_SendDept
    {
        /**
         * Java passes the HashMap by reference, so after this call the implementer and the caller
         * hold the same map and see each other's later changes to it.
         */
        void schedule_sendDeptnIndex(int index,List<DeptBean.datalist> deptBean,HashMap<Integer, Boolean> isSelected);
    }
    interface Schedule_SendPost
    {
        void schedule_sendPostIndex(int index,List<PostBean.datalist> postBean,HashMap<Integer, Boolean> isSelected);
    }
    interface Schedule_SendPerson
    {
        void schedule_sendPersonIndex(int index,List<PersonBean.datalist> personBean,HashMap<Integer, Boolean> isSelected);
    }

    interface Message_SendDept
    {
        void message_sendDeptnIndex(int index,List<DeptBean.datalist> deptBean,HashMap<Integer, Boolean> isSelected);
    }
    interface Message_SendPost
    {
        void message_sendPostIndex(int index,List<PostBean.datalist> postBean,HashMap<Integer, Boolean> isSelected);
    }
    interface Message_SendPerson
    {
        void message_sendPersonIndex(int index,List<PersonBean.datalist> personBean,HashMap<Integer, Boolean> isSelected);
    }
    interface Comm_SendDept
    {
        void comm_sendDeptnIndex(int index,List<DeptBean.datalist> deptBean,HashMap<Integer, Boolean> isSelected);
    }
    interface Comm_SendPost
    {
        void comm_sendPostIndex(int index,List<PostBean.datalist> postBean,HashMap<Integer, Boolean> isSelected);
    }
    interface Comm_SendPerson
    {
        void comm_sendPersonIndex(int index,List<PersonBean.datalist> personBean,HashMap<Integer, Boolean> isSelected);
    }
    interface Join_SendDept
    {
        void join_sendDeptnIndex(int index,List<DeptBean.datalist> deptBean,HashMap<Integer, Boolean> isSelected);
    }
    interface Join_SendPost
    {
        void join_sendPostIndex(int index,List<PostBean.datalist> postBean,HashMap<Integer, Boolean> isSelected);
    }
    interface Join_SendPerson
    {
        void join_sendPersonIndex(int index,List<PersonBean.datalist> personBean,HashMap<Integer, Boolean> isSelected);
    }
    /**
     * Leader_SendPerson and Host_SendPerson carry person rows only, while the Schedule, Message,
     * Comm, Join, Cc and Rec groups each have Dept, Post and Person variants.
     */
    interface Leader_SendPerson
    {
        void leader_sendPersonIndex(int index,List<PersonBean.datalist> personBean,HashMap<Integer, Boolean> isSelected);
    }
    interface Host_SendPerson
    {
        void host_sendPersonIndex(int index,List<PersonBean.datalist> personBean,HashMap<Integer, Boolean> isSelected);
    }
    interface Cc_SendDept
    {
        void cc_sendDeptnIndex(int index,List<DeptBean.datalist> deptBean,HashMap<Integer, Boolean> isSelected);
    }
    interface Cc_SendPost
    {
        void cc_sendPostIndex(int index,List<PostBean.datalist> postBean,HashMap<Integer, Boolean> isSelected);
    }
    interface Cc_SendPerson
    {
        void cc_sendPersonIndex(int index,List<PersonBean.datalist> personBean,HashMap<Integer, Boolean> isSelected);
    }
    interface Rec_SendDept
    {
        void rec_sendDeptnIndex(int index,List<DeptBean.datalist> deptBean,HashMap<Integer, Boolean> isSelected);
    }
    interface Rec_SendPost
    {
        void rec_sendPostIndex(int index,List<PostBean.datalist> postBean,HashMap<Integer, Boolean> isSelected);
    }
    interface Rec_SendPerson
    {
        void rec_sendPersonIndex(int index,List<PersonBean.datalist> personBean,HashMap<Integer, Boolean> isSelected);
    }
}

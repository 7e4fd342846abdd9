/*
 * Declares the mailbox Retrofit calls: list calls for inbox, sent box and dustbin, detail lookups,
 * delete calls, mail sending, and lookups of all departments, posts and staff. Most calls send the
 * tscode and token headers; the list calls take a free-form String map, while the rest send named
 * form fields. A reply is parsed into the bean named in the Observable type, so several methods
 * that hit one path differ only in the fields they send or the bean they fill.
 */
package com.calnoro.app.api;

import com.calnoro.app.model.MailBox.DeleteBean;
import com.calnoro.app.model.MailBox.DustBinboxBean;
import com.calnoro.app.model.MailBox.DustbinboxDetailBean;
import com.calnoro.app.model.MailBox.InboxBean;
import com.calnoro.app.model.MailBox.InboxDetailBean;
import com.calnoro.app.model.MailBox.SendboxBean;
import com.calnoro.app.model.MailBox.SendboxDetailBean;
import com.calnoro.app.model.MailBox.WriteBean;
import com.calnoro.app.model.PersonnelSelector.DeptBean;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.calnoro.app.model.PersonnelSelector.PostBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MailBox {

    //获取收件箱列表
    @POST("Home/GetInMailBoxList_APP")
    Observable<InboxBean> getInMailBoxList(@Header("tscode")String tsCode,
                                           @Header("token")String token,
                                           @QueryMap Map<String, String> map);
    //获取收件详情
    @FormUrlEncoded
    @POST("Home/GetInMailDetail_APP")
    Observable<InboxDetailBean> getInMailDetailApi(@Header("tscode")String tsCode,
                                                   @Header("token")String token,
                                                   @Field("tmipk") String tmipk);

    /**
     * Posts GH and tmspk to its own path yet fills the same InboxDetailBean as getInMailDetailApi,
     * which needs only tmipk. All four dustbin delete calls post mailsource and deltype to
     * Home/DelDustmail_APP; the _Rec ones send tmipk and the _Send ones tmspk, and the
     * getDelthorApi pair matches the getDustmailApi pair field for field. The two
     * getDustbinMailDetailApi calls reuse the inbox and sent detail paths but fill
     * DustbinboxDetailBean.
     */
    @FormUrlEncoded
    @POST("Home/GetInMailDetailByTmsPk_APP")
    Observable<InboxDetailBean> getInMailDetailByTmsPkApi(@Header("tscode")String tsCode,
                                                          @Header("token")String token,
                                                          @Field("GH") String GH,
                                                          @Field("tmspk") String tmspk);

    //获取发件箱信息
    @POST("Home/GetSendMailBoxList_APP")
    Observable<SendboxBean> getSendMailBoxList(@Header("tscode")String tscode,
                                               @Header("token")String token,
                                               @QueryMap Map<String, String> map);

    //获取发件详情
    @FormUrlEncoded
    @POST("Home/GetSendMailDetail_APP")
    Observable<SendboxDetailBean> getSendMailDetailApi(@Header("tscode")String tscode,
                                                       @Header("token")String token,
                                                       @Field("tmspk") String tmspk);

    // 彻底删除
    @FormUrlEncoded
    @POST("Home/DelInMailByKey")
    Observable<DeleteBean> getDeleteApi(@Header("tscode")String tscode,
                                        @Header("token")String token,
                                        @Field("tmipk") String tmipk,
                                        @Field("deltype") String deltype);

    //写信发送
    @FormUrlEncoded
    @POST("Home/SendMail_APP")
    Observable<WriteBean> getWriteApi(@Header("tscode")String tscode,
                                      @Header("token")String token,
                                      @Field("sendMailStr") String sendMailStr);

    //获取所有部门
    @POST("Home/GetAllDept_APP")
    Observable<DeptBean> getGetAllDept_APP(@Header("tscode")String tscode,
                                           @Header("token")String token);

    //获取所有岗位
    @POST("Home/GetAllStation_APP")
    Observable<PostBean> getGetAllPost_APP(@Header("tscode")String tscode,
                                           @Header("token")String token);

    //获取所有员工
    @POST("Home/GetAllStaff_APP")
    Observable<PersonBean> getGetAllStaff_APP();


    // 彻底删除发送箱
    @FormUrlEncoded
    @POST("Home/DelSendMailByKey")
    Observable<DeleteBean> getSendDeleteApi(@Header("tscode")String tscode,
                                            @Header("token")String token,
                                            @Field("tmspk") String tmspk,
                                            @Field("deltype") String deltype);




    //获取垃圾箱信箱列表
    @POST("Home/GetDustbinList_APP")
    Observable<DustBinboxBean> getDustBinboxApi(@Header("tscode")String tscode,
                                                @Header("token")String token,
                                                @QueryMap Map<String,String> map);


    //彻底删除垃圾箱收件箱
    @FormUrlEncoded
    @POST("Home/DelDustmail_APP")
    Observable<DeleteBean> getDustmailApi_Rec(@Header("tscode")String tscode,
                                              @Header("token")String token,
                                              @Field("mailsource") String mailsource,
                                              @Field("tmipk") String tmipk,
                                              @Field("deltype") String deltype);



    //彻底删除垃圾箱信箱发件箱
    @FormUrlEncoded
    @POST("Home/DelDustmail_APP")
    Observable<DeleteBean> getDustmailApi_Send(@Header("tscode")String tscode,
                                               @Header("token")String token,
                                               @Field("mailsource") String mailsource,
                                               @Field("tmspk") String tmspk,
                                               @Field("deltype") String deltype);


    //彻底删除垃圾箱收件箱
    @FormUrlEncoded
    @POST("Home/DelDustmail_APP")
    Observable<DeleteBean> getDelthorApi_Rec(@Header("tscode")String tscode,
                                             @Header("token")String token,
                                             @Field("mailsource") String mailsource,
                                             @Field("tmipk") String tmipk,
                                             @Field("deltype") String deltype);



    //彻底删除垃圾箱信箱发件箱
    @FormUrlEncoded
    @POST("Home/DelDustmail_APP")
    Observable<DeleteBean> getDelthorApi_Send(@Header("tscode")String tscode,
                                              @Header("token")String token,
                                              @Field("mailsource") String mailsource,
                                              @Field("tmspk") String tmspk,
                                              @Field("deltype") String deltype);

    /**
     * 获取垃圾箱收信详情信息
     */
    @FormUrlEncoded
    @POST("Home/GetInMailDetail_APP")
    Observable<DustbinboxDetailBean> getDustbinMailDetailApi_Rec(@Header("tscode")String tscode,
                                                                 @Header("token")String token,
                                                                 @Field("tmipk") String tmipk);



    /**
     * 获取垃圾箱发信详情信息
     */
    @FormUrlEncoded
    @POST("Home/GetSendMailDetail_APP")
    Observable<DustbinboxDetailBean> getDustbinMailDetailApi_Send(@Header("tscode")String tscode,
                                                                  @Header("token")String token,
                                                                  @Field("tmspk") String tmspk);
}

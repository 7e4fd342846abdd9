package com.calnoro.app.api;

import com.calnoro.app.model.Antibacterial.AntiApprovalBean;
import com.calnoro.app.model.Antibacterial.AntiDeptBean;
import com.calnoro.app.model.Antibacterial.AntiDetailBean;
import com.calnoro.app.model.Antibacterial.AntiListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Every call returns a cold Observable, so the request is sent once per subscription and
 * subscribing twice posts twice. tscode and token go as headers and the rest as form fields.
 * Retrofit leaves out a field or header whose value is null instead of sending it empty.
 */
public interface Antibacterial {

    /**
     * 待审核列表
     *
     * @param tscode        uuid
     * @param token         key
     * @param starttime     开始时间
     * @param endtime       结束时间
     * @param state         状态 （0 待审核 1已审核）
     * @param deptcode      科室代码
     * @param page          页数
     * @return              AntiListBean
     */
    @FormUrlEncoded
    @POST("Home/GetAntibacterials_APP")
    Observable<AntiListBean> getAntiListApi(@Header("tscode") String tscode,
                                            @Header("token") String token,
                                            @Field("deptcode") String deptcode,
                                            @Field("starttime") String starttime,
                                            @Field("endtime") String endtime,
                                            @Field("state") String state,
                                            @Field("page") int page);

    /**
     * 审核停麻页面
     *
     * @param tscode               uuid
     * @param token                key
     * @param GH                   工号
     * @param consultationtext     审核意见
     * @param subtype              停麻标识
     * @param patientid            病人ID
     * @param visitid              医嘱次数
     * @param orderno              主医嘱
     * @param ordersubno           子医嘱号
     * @return                     AntiApprovalBean
     */
    @FormUrlEncoded
    @POST("Home/DealAntibacterials_APP")
    Observable<AntiApprovalBean> getAntiApprovalApi(@Header("tscode") String tscode,
                                                    @Header("token") String token,
                                                    @Field("GH") String GH,
                                                    @Field("consultationtext") String consultationtext,
                                                    @Field("subtype") String subtype,
                                                    @Field("patientid") String patientid,
                                                    @Field("visitid") String visitid,
                                                    @Field("orderno") String orderno,
                                                    @Field("ordersubno") String ordersubno);

    /**
     * 审核停麻历史记录
     *
     * @param tscode               uuid
     * @param token                key
     * @param patientid            病人ID
     * @param visitid              医嘱次数
     * @param orderno              主医嘱
     * @param ordersubno           子医嘱号
     * @return                     AntiDetailBean
     */
    @FormUrlEncoded
    @POST("Home/GetAntibacterialsDetail_APP")
    Observable<AntiDetailBean> getAntiDetailApi(@Header("tscode") String tscode,
                                                @Header("token") String token,
                                                @Field("patientid") String patientid,
                                                @Field("visitid") String visitid,
                                                @Field("orderno") String orderno,
                                                @Field("ordersubno") String ordersubno);

    /**
     * 科室代码
     *
     * @param tscode uuid
     * @param token  key
     * @return AntiDeptBean
     */
    @POST("Home/GetAntibacterialsDeptInfo_APP")
    Observable<AntiDeptBean> getDeptListApi(@Header("tscode") String tscode,
                                          @Header("token") String token);
}

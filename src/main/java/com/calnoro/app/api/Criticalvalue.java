package com.calnoro.app.api;

import com.calnoro.app.model.Criticalvalue.CriticalAppRovalBean;
import com.calnoro.app.model.Criticalvalue.CriticalvalueListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * getCriticalListApi takes page as a String, so the caller formats it, for example "1". A null
 * page or state leaves that field out rather than sending it empty.
 */
public interface Criticalvalue {
    /**
     * 获取危急值列表
     *
     * @param tscode         uuid
     * @param token          key
     * @param GH             工号
     * @param patientid      标识
     * @param starttime      开始时间
     * @param endtime        结束时间
     * @param state          状态
     * @param test_no        号码
     * @param page           页数
     * @return CriticalvalueListBean
     */
    @FormUrlEncoded
    @POST("Home/GetCriticalAll_APP")
    Observable<CriticalvalueListBean> getCriticalListApi(@Header("tscode") String tscode,
                                                         @Header("token") String token,
                                                         @Field("GH") String GH,
                                                         @Field("patientid") String patientid,
                                                         @Field("starttime") String starttime,
                                                         @Field("endtime") String endtime,
                                                         @Field("state") String state,
                                                         @Field("test_no") String test_no,
                                                         @Field("page") String page);

    /**
     * 审核
     *
     * @param tscode         uuid
     * @param token          key
     * @param empno          工号
     * @param pwd            密码
     * @param testno         标识
     * @param patientid      标识
     * @param dispose        处理意见
     * @return CriticalAppRovalBean
     */
    @FormUrlEncoded
    @POST("Home/CriticalDealWith_APP")
    Observable<CriticalAppRovalBean> getCriticalAppRovalApi(@Header("tscode") String tscode,
                                                            @Header("token") String token,
                                                            @Field("empno") String empno,
                                                            @Field("pwd") String pwd,
                                                            @Field("testno") String testno,
                                                            @Field("patientid") String patientid,
                                                            @Field("dispose") String dispose);
}

package com.calnoro.app.api;

import com.calnoro.app.model.Process.ProcessAttBean;
import com.calnoro.app.model.Process.ProcessBean;
import com.calnoro.app.model.Process.ProcessDetailStepBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Workflow endpoints. The list calls share ProcessBean but take different filters: pending items
 * have no dates or wfstate, and copied items have no wfstate. page is an int, so it is always
 * sent, for example page=1. A null String filter is omitted. The attachment and step calls are
 * keyed by workid alone.
 */
public interface Process {
    /**
     * 工作流-待办流程列表接口
     *
     * @param TSCODE
     * @param TOKEN
     * @param GH
     * @param titlename
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetFlowPendingItems_APP")
    Observable<ProcessBean> getWaitApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                       @Field("GH") String GH, @Field("titlename") String titlename, @Field("page") int page);

    /**
     * 工作流-已走流程接口
     *
     * @param TSCODE
     * @param TOKEN
     * @param GH
     * @param titlename
     * @param starttime
     * @param endtime
     * @param wfstate
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetMyVerifyFlow_APP")
    Observable<ProcessBean> getAfterApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                        @Field("GH") String GH, @Field("titlename") String titlename, @Field("starttime") String starttime,
                                        @Field("endtime") String endtime, @Field("wfstate") String wfstate, @Field("page") int page);

    /**
     * 工作流-抄送流程列表接口
     *
     * @param TSCODE
     * @param TOKEN
     * @param GH
     * @param titlename
     * @param starttime
     * @param endtime
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetCopyFlow_APP")
    Observable<ProcessBean> getCCApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                     @Field("GH") String GH, @Field("titlename") String titlename, @Field("starttime") String starttime,
                                     @Field("endtime") String endtime, @Field("page") int page);

    /**
     * 工作流-我的流程列表接口
     *
     * @param TSCODE
     * @param TOKEN
     * @param GH
     * @param titlename
     * @param starttime
     * @param endtime
     * @param wfstate
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetMyApplyFlow_APP")
    Observable<ProcessBean> getMyApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                     @Field("GH") String GH, @Field("titlename") String titlename, @Field("starttime") String starttime,
                                     @Field("endtime") String endtime, @Field("wfstate") String wfstate, @Field("page") int page);

    /**
     * 工作流-获取流程附件接口
     *
     * @param TSCODE
     * @param TOKEN
     * @param workid
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetFlowAttachmentFile_APP")
    Observable<ProcessAttBean> getAttApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                         @Field("workid") String workid);

    /**
     * 工作流-获取流程步骤接口
     * @param TSCODE
     * @param TOKEN
     * @param workid
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetFlowTrack_APP")
    Observable<ProcessDetailStepBean> getStepApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                 @Field("workid") String workid);
}

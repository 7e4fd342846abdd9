package com.calnoro.app.api;

import com.calnoro.app.model.Document.DocuAttBean;
import com.calnoro.app.model.Document.DocuStateBean;
import com.calnoro.app.model.Document.DocuStepBean;
import com.calnoro.app.model.Document.DocumentBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The four list calls share GH, collection_official, titlename and an int page that is sent as
 * decimal text. getWaitListApi alone has no date range. Only getMyApplyListApi and
 * getAfterMyListApi add wfstate.
 */
public interface Document {
    /**
     * 待办列表
     *
     * @param tscode                uuid
     * @param token                 key
     * @param GH                    工号
     * @param collection_official   类型
     * @param titlename             标题
     * @param page                  页数
     * @return                     DocumentBean
     */
    @FormUrlEncoded
    @POST("Home/GetOfficialdocument_APP")
    Observable<DocumentBean> getWaitListApi(@Header("tscode") String tscode,
                                            @Header("token") String token,
                                            @Field("GH") String GH,
                                            @Field("collection_official") String collection_official,
                                            @Field("titlename") String titlename,
                                            @Field("page") int page);

    /**
     * 抄送列表
     *
     * @param tscode                uuid
     * @param token                 key
     * @param GH                    工号
     * @param collection_official   类型
     * @param titlename             标题
     * @param starttime             开始时间
     * @param endtime               结束时间
     * @param page                  页数
     * @return                     DocumentBean
     */
    @FormUrlEncoded
    @POST("Home/GetCopyDocument_APP")
    Observable<DocumentBean> getCcListApi(@Header("tscode") String tscode,
                                          @Header("token") String token,
                                          @Field("GH") String GH,
                                          @Field("collection_official") String collection_official,
                                          @Field("titlename") String titlename,
                                          @Field("starttime") String starttime,
                                          @Field("endtime") String endtime,
                                          @Field("page") int page);

    /**
     * 我的申请列表
     *
     * @param tscode                uuid
     * @param token                 key
     * @param GH                    工号
     * @param collection_official   类型
     * @param titlename             标题
     * @param starttime             开始时间
     * @param endtime               结束时间
     * @param wfstate               状态
     * @param page                  页数
     * @return                     DocumentBean
     */
    @FormUrlEncoded
    @POST("Home/GetMyApplyDocument_APP")
    Observable<DocumentBean> getMyApplyListApi(@Header("tscode") String tscode,
                                               @Header("token") String token,
                                               @Field("GH") String GH,
                                               @Field("collection_official") String collection_official,
                                               @Field("titlename") String titlename,
                                               @Field("starttime") String starttime,
                                               @Field("endtime") String endtime,
                                               @Field("wfstate") String wfstate,
                                               @Field("page") int page);

    /**
     * 我的执行列表
     *
     * @param tscode                uuid
     * @param token                 key
     * @param GH                    工号
     * @param collection_official   类型
     * @param titlename             标题
     * @param starttime             开始时间
     * @param endtime               结束时间
     * @param wfstate               状态 0、1 (0 未审核 1 已审核）
     * @param page                  页数
     * @return                     DocumentBean
     */
    @FormUrlEncoded
    @POST("Home/GetMyVerifyDocument_APP")
    Observable<DocumentBean> getAfterMyListApi(@Header("tscode") String tscode,
                                               @Header("token") String token,
                                               @Field("GH") String GH,
                                               @Field("collection_official") String collection_official,
                                               @Field("titlename") String titlename,
                                               @Field("starttime") String starttime,
                                               @Field("endtime") String endtime,
                                               @Field("wfstate") String wfstate,
                                               @Field("page") int page);

    /**
     * 获取附件
     *
     * @param tscode   uuid
     * @param token    key
     * @param workid   待办标识
     * @return DocuAttBean
     */
    @FormUrlEncoded
    @POST("Home/GetFlowAttachmentFile_APP")
    Observable<DocuAttBean> getAttApi(@Header("tscode") String tscode,
                                       @Header("token") String token,
                                       @Field("workid") String workid);

    /**
     * 获取流程步骤
     *
     * @param tscode   uuid
     * @param token    key
     * @param workid   待办标识
     * @return DocuStepBean
     */
    @FormUrlEncoded
    @POST("Home/GetFlowTrack_APP")
    Observable<DocuStepBean> getStepApi(@Header("tscode") String tscode,
                                            @Header("token") String token,
                                            @Field("workid") String workid);

    /**
     * 全部状态
     *
     * @param tscode   uuid
     * @param token    key
     * @return DocuStateBean
     */
    @POST("Home/GetAllWfState_APP")
    Observable<DocuStateBean> getAllStateApi(@Header("tscode") String tscode,
                                             @Header("token") String token);
}

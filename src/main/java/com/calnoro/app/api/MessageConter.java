package com.calnoro.app.api;

import com.calnoro.app.model.MessageConter.InfoReplayListBean;
import com.calnoro.app.model.MessageConter.MessageCateListBean;
import com.calnoro.app.model.MessageConter.MessageCreateBean;
import com.calnoro.app.model.MessageConter.MessageDetailBean;
import com.calnoro.app.model.MessageConter.MessageListBean;
import com.calnoro.app.model.MessageConter.MessagePhotoDetailBean;
import com.calnoro.app.model.MessageConter.MessageTypeBean;
import com.calnoro.app.model.MessageConter.ReplyDeleteBean;
import com.calnoro.app.model.MessageConter.ReplyGreateBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface MessageConter {
    /**
     * 信息中心-相关信息的分类列表
     *
     * @param TSCODE
     * @param TOKEN
     * @param GH
     * @param teKey
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetInfoByType_APP")
    Observable<MessageCateListBean> getCateListApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                   @Field("GH") String GH, @Field("teKey") int teKey, @Field("page") int page);

    /**
     * 信息中心-相关信息的分类列表-搜索
     *
     * @param TSCODE
     * @param TOKEN
     * @param GH
     * @param teKey
     * @param page
     * @param titleorkeyword
     * @param subType
     * @param startTime
     * @param endTime
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetInfoByType_APP")
    Observable<MessageCateListBean> getCateSearchListApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                         @Field("GH") String GH, @Field("teKey") int teKey, @Field("page") int page, @Field("titleorkeyword") String titleorkeyword,
                                                         @Field("subType") String subType, @Field("startTime") String startTime, @Field("endTime") String endTime);

    /**
     * 信息中心-相关信息
     *
     * @param TSCODE
     * @param TOKEN
     * @param GH
     * @param menuId
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetInfoMainType_APP")
    Observable<MessageListBean> getInfoMainApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                               @Field("GH") String GH, @Field("menuid") String menuId);

    /**
     * 信息中心-相关分类
     *
     * @param TSCODE
     * @param TOKEN
     * @param pidType
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetInfoSubType_App")
    Observable<MessageTypeBean> getInfoSubTypeApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                  @Field("pidType") int pidType);

    /**
     * 信息中心-信息详情
     *
     * @param TSCODE
     * @param TOKEN
     * @param tiPk
     * @param GH
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetInfoContentByTiPKAndGH_App")
    Observable<MessageDetailBean> getDetailApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                               @Field("tiPK") String tiPk, @Field("GH") String GH);

    /**
     * 信息中心-分类发布信息
     *
     * @param TSCODE
     * @param TOKEN
     * @param infoPublishStr
     * @return
     */
    @FormUrlEncoded
    @POST("Home/PublishInfo_App")
    Observable<MessageCreateBean> getCreateApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                               @Field("infoPublishStr") String infoPublishStr);

    /**
     * 信息中心-查看图片
     *
     * @param TSCODE
     * @param TOKEN
     * @param tiPk
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetPhotoInfoDetail_APP")
    Observable<MessagePhotoDetailBean> getPhotoDetailApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                         @Field("tipk") String tiPk);

    /**
     * 信息中心-添加回复
     *
     * @param TSCODE
     * @param TOKEN
     * @param GH
     * @param ticcontent
     * @param tiPk
     * @param ticPk
     * @return
     */
    @FormUrlEncoded
    @POST("Home/CreateInfoReplay_APP")
    Observable<ReplyGreateBean> getReplyGreateApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                  @Field("GH") String GH, @Field("ticcontent") String ticcontent, @Field("tipk") String tiPk, @Field("ticpk") String ticPk);

    /**
     * 信息中心-删除回复
     *
     * @param TSCODE
     * @param TOKEN
     * @param ticPk
     * @return
     */
    @FormUrlEncoded
    @POST("Home/DeleteReplay_APP")
    Observable<ReplyDeleteBean> getReplyDeleteApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                  @Field("ticpk") String ticPk);

    /**
     * 信息中心-回复列表
     *
     * @param TSCODE
     * @param TOKEN
     * @param tiPk
     * @param GH
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetInfoReplayList_APP")
    Observable<InfoReplayListBean> getInfoReplayLisApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                       @Field("tipk") String tiPk, @Field("GH") String GH);

}

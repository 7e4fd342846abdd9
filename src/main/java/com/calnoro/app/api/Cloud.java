package com.calnoro.app.api;

import com.calnoro.app.model.Cloud.CloudFileTypeBean;
import com.calnoro.app.model.Cloud.CloudListBean;
import com.calnoro.app.model.Cloud.CloudRenameBean;
import com.calnoro.app.model.Cloud.CloudTypeBean;
import com.calnoro.app.model.Cloud.CouldAddNewFileBean;
import com.calnoro.app.model.Cloud.CouldDelBean;
import com.calnoro.app.model.Cloud.CouldInfoSFMMBean;
import com.calnoro.app.model.Cloud.CouldPermissiBean;
import com.calnoro.app.model.Cloud.CouldPwdBean;
import com.calnoro.app.model.Cloud.CouldRecoveryBean;
import com.calnoro.app.model.Cloud.CouldRecycleBean;
import com.calnoro.app.model.Cloud.CouldUpLoadFilelBean;
import com.calnoro.app.model.TransferCloud.TransferCloudBean;
import com.calnoro.app.model.TransferCloud.TransferCloudListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * getCloudListApi and getTransferCloudListApi post the same fields to the same endpoint. They
 * differ only in the bean the response is parsed into, so a change in that response shape affects
 * both.
 */
public interface Cloud {


    /**
     * 获取云盘列表
     *
     * @param tscode      uuid
     * @param token       key
     * @param GH          工号
     * @param tcd_type    类型 0、1 （ 0文件夹 1文件）
     * @param tcd_pk      用于获取哪个文件夹下的文件（0 根目录）
     * @param tcd_name    文件名称显的更加便捷
     * @param tcd_filetype 空表示所有
     * @param page        页数
     * @return CloudListBean
     */
    @FormUrlEncoded
    @POST("Home/GetCloudInfoByPK_APP")
    Observable<CloudListBean> getCloudListApi(@Header("tscode") String tscode,
                                              @Header("token") String token,
                                              @Field("GH") String GH,
                                              @Field("tcd_type") String tcd_type,
                                              @Field("tcd_pk") String tcd_pk,
                                              @Field("tcd_name") String tcd_name,
                                              @Field("tcd_filetype") String tcd_filetype,
                                              @Field("page") int page);

    /**
     * 获取回收站列表
     *
     * @param tscode      uuid
     * @param token       key
     * @param GH          工号
     * @param tcd_type    类型 0、1 （ 0文件夹 1文件）
     * @param tcd_name    文件名称显的更加便捷
     * @param tcd_filetype 空表示所有
     * @param page        页数
     * @return CouldRecycleBean
     */
    @FormUrlEncoded
    @POST("Home/GetCloudRecycleBinInfoByPK_APP")
    Observable<CouldRecycleBean> getRecycleApi(@Header("tscode") String tscode,
                                               @Header("token") String token,
                                               @Field("GH") String GH,
                                               @Field("tcd_type") String tcd_type,
                                               @Field("tcd_name") String tcd_name,
                                               @Field("tcd_filetype") String tcd_filetype,
                                               @Field("page") String page);

    /**
     * 用户权限
     *
     * @param tscode   uuid
     * @param token    key
     * @param GH       工号
     * @param menuid   类型 08
     * @return CloudTypeBean
     */
    @FormUrlEncoded
    @POST("Home/GetStaffPower_APP")
    Observable<CloudTypeBean> getCloudTypeApi(@Header("tscode") String tscode,
                                              @Header("token") String token,
                                              @Field("GH") String GH,
                                              @Field("menuid") String menuid);

    /**
     * 发布权限
     *
     * @param tscode  uuid
     * @param token   key
     * @param GH      工号
     * @return CouldPermissiBean
     */
    @FormUrlEncoded
    @POST("Home/GetPublishPowerList_App")
    Observable<CouldPermissiBean> getPermissionCloudApi(@Header("tscode") String tscode,
                                                        @Header("token") String token,
                                                        @Field("GH") String GH);

    /**
     * 恢复
     *
     * @param tscode      uuid
     * @param token       key
     * @param GH          工号
     * @param tcdPkStr    云盘主键
     * @return CloudRecoveryBean
     */
    @FormUrlEncoded
    @POST("Home/RestoreCloudInfoList_APP")
    Observable<CouldRecoveryBean> getRecoveryApi(@Header("tscode") String tscode,
                                                 @Header("token") String token,
                                                 @Field("tcdPkStr") String tcdPkStr,
                                                 @Field("GH") String GH);


    /**
     * 新建文件夹
     *
     * @param tscode         uuid
     * @param token          key
     * @param GH             工号
     * @param tcdpk          类型id
     * @param tcdtype        类型 0、1 （ 0表示移动 1表示复制）
     * @param flodername     名称
     * @param tcdpwd         密码
     * @param pageno         上传文件对应类型code
     * @return CouldAddNewFileBean
     */
    @FormUrlEncoded
    @POST("Home/CloudAddNewFloder_APP")
    Observable<CouldAddNewFileBean> getAddNewFileApi(@Header("tscode") String tscode,
                                                     @Header("token") String token,
                                                     @Field("GH") String GH,
                                                     @Field("tcdpk") String tcdpk,
                                                     @Field("tcdtype") String tcdtype,
                                                     @Field("flodername") String flodername,
                                                     @Field("tcdpwd") String tcdpwd,
                                                     @Field("pageno") int pageno);

    /**
     * 重命名
     *
     * @param tscode         uuid
     * @param token          key
     * @param GH             工号
     * @param tcdpk          类型id
     * @param flodername     名称
     * @param pageno         上传文件对应类型code
     * @return CloudRenameBean
     */
    @FormUrlEncoded
    @POST("Home/CloudRenameFileName_APP")
    Observable<CloudRenameBean> getRenameApi(@Header("tscode") String tscode,
                                             @Header("token") String token,
                                             @Field("GH") String GH,
                                             @Field("tcdpk") String tcdpk,
                                             @Field("flodername") String flodername,
                                             @Field("pageno") String pageno);

    /**
     * 删除
     *
     * @param tscode     uuid
     * @param token      key
     * @param tcdPkStr   文件PK
     * @param GH         工号
     * @return CouldDelBean
     */
    @FormUrlEncoded
    @POST("Home/DelCloudInfoList_APP")
    Observable<CouldDelBean> getCloudDelApi(@Header("tscode") String tscode,
                                            @Header("token") String token,
                                            @Field("tcdPkStr") String tcdPkStr,
                                            @Field("GH") String GH);

    /**
     * 上传文件
     *
     * @param tscode         uuid
     * @param token          key
     * @param clouduploadStr 类型
     * @return CouldUpLoadFilelBean
     */
    @FormUrlEncoded
    @POST("Home/UpLoadFileToCloud_APP")
    Observable<CouldUpLoadFilelBean> getUpLoadFileApi(@Header("tscode") String tscode,
                                                      @Header("token") String token,
                                                      @Field("clouduploadStr") String clouduploadStr);

    /**
     * 获取云盘文件类型
     *
     * @param tscode  uuid
     * @param token   key
     * @return CloudFileTypeBean
     */
    @POST("Home/GetFileTypes_APP")
    Observable<CloudFileTypeBean> getCloudFileTypeApi(@Header("tscode") String tscode,
                                                      @Header("token") String token);

    /**
     * 校验文件密码
     *
     * @param tscode      uuid
     * @param token       key
     * @param tcdPwd      密码
     * @param tcdpk       文件PK
     * @return CouldPwdBean
     */
    @FormUrlEncoded
    @POST("Home/CheckCloudPwd_APP")
    Observable<CouldPwdBean> getCloudPwdApi(@Header("tscode") String tscode,
                                              @Header("token") String token,
                                              @Field("tcdpk") String tcdpk,
                                              @Field("tcdpwd") String tcdPwd);

    /**
     * 云盘信息________转发用
     *
     * @param tscode      uuid
     * @param token       key
     * @param tcd_pk      tcd_pk
     * @return CouldInfoSFMMBean
     */
    @FormUrlEncoded
    @POST("Home/GetCloudInfoSFMM")
    Observable<CouldInfoSFMMBean> getCloudInfoSFMMApi(@Header("tscode") String tscode,
                                                      @Header("token") String token,
                                                      @Field("tcd_pk") String tcd_pk);

    /**
     * 转发找人__________转发用
     *
     * @param tscode        uuid
     * @param token         key
     * @param filetocloudStr 工号+id
     * @return TransferCloudBean
     */
    @FormUrlEncoded
    @POST("Home/TransferToCloudDisk_App")
    Observable<TransferCloudBean> getTransferCloudApi(@Header("tscode") String tscode,
                                                      @Header("token") String token,
                                                      @Field("filetocloudStr") String filetocloudStr);

    /**
     * 转发用——获取云盘列表
     *
     * @param tscode      uuid
     * @param token       key
     * @param GH          工号
     * @param tcd_type    类型 0、1 （ 0文件夹 1文件）
     * @param tcd_pk      用于获取哪个文件夹下的文件（0 根目录）
     * @param tcd_name    文件名称显的更加便捷
     * @param tcd_filetype 空表示所有
     * @param page        页数
     * @return TransferCloudListBean
     */
    @FormUrlEncoded
    @POST("Home/GetCloudInfoByPK_APP")
    Observable<TransferCloudListBean> getTransferCloudListApi(@Header("tscode") String tscode,
                                              @Header("token") String token,
                                              @Field("GH") String GH,
                                              @Field("tcd_type") String tcd_type,
                                              @Field("tcd_pk") String tcd_pk,
                                              @Field("tcd_name") String tcd_name,
                                              @Field("tcd_filetype") String tcd_filetype,
                                              @Field("page") int page);
}

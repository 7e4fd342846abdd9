package com.calnoro.app.api;

import com.calnoro.app.model.MailList.AddGroupItemDetailBean;
import com.calnoro.app.model.MailList.AddressBookGroupByIdBean;
import com.calnoro.app.model.MailList.CommonGroupBean;
import com.calnoro.app.model.MailList.DelAddressBookGroupBean;
import com.calnoro.app.model.MailList.DelAddressBookGroupItemDetailBean;
import com.calnoro.app.model.MailList.DeptDetailBean;
import com.calnoro.app.model.MailList.GroupItemListBean;
import com.calnoro.app.model.MailList.UpdateAddressBookGroupBean;
import com.calnoro.app.model.MainFragment.PCLoginBean;
import com.calnoro.app.model.MainFragment.PCUserLoginTypeBean;
import com.calnoro.app.model.MyStep.AboutUpdateBean;
import com.calnoro.app.model.MyStep.ChangDeptBean;
import com.calnoro.app.model.MyStep.ChangePwdBean;
import com.calnoro.app.model.MyStep.GetStaffInfoBean;
import com.calnoro.app.model.MyStep.HeaderPhotoBean;
import com.calnoro.app.model.MyStep.LoginOutBean;
import com.calnoro.app.model.MyStep.ModifyDetailBean;
import com.calnoro.app.model.MyStep.ResetUserSIDBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface MyStep {
    /**
     * 我的-关于-APP更新
     *
     * @param TSCODE
     * @param TOKEN
     * @param GH
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetAPPVersionAndDUrl_APP")
    Observable<AboutUpdateBean> getAboutUpdateApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                  @Field("GH") String GH);

    /**
     * 我的-修改密码
     *
     * @param TSCODE
     * @param TOKEN
     * @param TSCODE1
     * @param oldpwd
     * @param newpwd
     * @return
     */
    @FormUrlEncoded
    @POST("Home/EditPassWord_APP")
    Observable<ChangePwdBean> getChangePwdApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                              @Field("tscode") String TSCODE1, @Field("oldpwd") String oldpwd, @Field("newpwd") String newpwd);

    /**
     * 登录-切换部门
     *
     * @param TSCODE
     * @param TOKEN
     * @param GH
     * @param deptCode
     * @return
     */
    @FormUrlEncoded
    @POST("Home/SwitchLoginDept_APP")
    Observable<ChangDeptBean> getChangeDeptApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                               @Field("GH") String GH, @Field("deptCode") String deptCode);

    /**
     * 登录-退出应用
     *
     * @param TSCODE
     * @param TOKEN
     * @param TSCODE2
     * @return
     */
    @FormUrlEncoded
    @POST("Home/LoginOut_APP")
    Observable<LoginOutBean> getLoginOutApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                            @Field("tscode") String TSCODE2);

    /**
     * 我的-修改个人信息
     *
     * @param TSCODE
     * @param TOKEN
     * @param staffStr
     * @return
     */
    @FormUrlEncoded
    @POST("Home/SetStaffInfo_APP")
    Observable<ModifyDetailBean> getModifyDetailApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                    @Field("staffStr") String staffStr);

    /**
     * 我的-重置用户SID
     *
     * @param TSCODE
     * @param TOKEN
     * @param GH
     * @return
     */
    @FormUrlEncoded
    @POST("Home/ResetUserSID_APP")
    Observable<ResetUserSIDBean> getResetUserSIDApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                    @Field("GH") String GH);

    /**
     * 我的-获取PC端登录状态
     *
     * @param TSCODE
     * @param TOKEN
     * @param GH
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetUserLoginType_APP")
    Observable<PCUserLoginTypeBean> getUserLoginTypeApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                        @Field("GH") String GH);

    /**
     * 设置PC端登录状态
     *
     * @param TSCODE
     * @param TOKEN
     * @param GH
     * @param loginType
     * @return
     */
    @FormUrlEncoded
    @POST("Home/SetUserLoginType_APP")
    Observable<PCLoginBean> getSetUserLoginTypeApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                   @Field("GH") String GH, @Field("logintype") String loginType);

    /**
     * 获取个人信息
     *
     * @param TSCODE
     * @param TOKEN
     * @param TSCODE1
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetStaffInfo_APP")
    Observable<GetStaffInfoBean> getStaffInfoApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                 @Field("tscode") String TSCODE1);

    /**
     * 获取头像
     *
     * @param TSCODE
     * @param TOKEN
     * @param TSCODE2
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetStaffHeaderPhoto_APP")
    Observable<HeaderPhotoBean> getHeaderPhotoApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                  @Field("tscode") String TSCODE2);

    /**
     * 获取头像路径
     *
     * @param TSCODE
     * @param TOKEN
     * @param TSCODE2
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetStaffHeaderPhotoPath_APP")
    Observable<HeaderPhotoBean> getStaffHeaderPhotoPathApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                           @Field("tscode") String TSCODE2);

    /**
     * 通讯录群组列表
     *
     * @param TSCODE
     * @param TOKEN
     * @param leiXing
     * @param GH
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetAddressBookGroupList_APP")
    Observable<CommonGroupBean> getCommonGroup(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                               @Field("leiXing") String leiXing, @Field("GH") String GH);

    /**
     * 删除组织机构成员
     *
     * @param TSCODE
     * @param TOKEN
     * @param tpcdPk
     * @return
     */
    @FormUrlEncoded
    @POST("Home/DelAddressBookGroupItemDetail_APP")
    Observable<DelAddressBookGroupItemDetailBean> getDelAddressBookGroupItemDetail(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                                                   @Field("tpcdPk") String tpcdPk);

    /**
     * 通讯录-组织机构的修改
     *
     * @param TSCODE
     * @param TOKEN
     * @param GH
     * @param TPCPK
     * @param TPCCODE
     * @param TPCNAME
     * @param TPCSORT
     * @return
     */
    @FormUrlEncoded
    @POST("Home/UpdateAddressBookGroup_APP")
    Observable<UpdateAddressBookGroupBean> getUpdateAddressBookGroup(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                                     @Field("GH") String GH, @Field("TPC_PK") String TPCPK, @Field("TPC_CODE") String TPCCODE,
                                                                     @Field("TPC_NAME") String TPCNAME, @Field("TPC_SORT") String TPCSORT);

    /**
     * 通讯录-组织机构的删除
     *
     * @param TSCODE
     * @param TOKEN
     * @param tpcPk
     * @return
     */
    @FormUrlEncoded
    @POST("Home/DelAddressBookGroup_APP")
    Observable<DelAddressBookGroupBean> getDelAddressBookGroup(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                               @Field("tpcPk") String tpcPk);

    /**
     * 通讯录-组织机构某一组的成员列表
     *
     * @param TSCODE
     * @param TOKEN
     * @param groupId
     * @param userName
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetAddressBookGroupItemDetailList_APP")
    Observable<GroupItemListBean> getGroupItemDetailList(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                         @Field("GroupId") String groupId, @Field("UserName") String userName);

    /**
     * 通讯录-按ID获取组织机构
     *
     * @param TSCODE
     * @param TOKEN
     * @param tpcPk
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetAddressBookGroupById_APP")
    Observable<AddressBookGroupByIdBean> getAddressBookGroupById(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                                 @Field("tpcPk") String tpcPk);

    /**
     * 通讯录-新建组织机构单个成员
     *
     * @param TSCODE
     * @param TOKEN
     * @param groupItems
     * @return
     */
    @FormUrlEncoded
    @POST("Home/AddGroupItemDetail_APP")
    Observable<AddGroupItemDetailBean> getAddGroupItemDetail(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                             @Field("groupItems") String groupItems);

    /**
     * 通讯录-部门详情
     *
     * @param TSCODE
     * @param TOKEN
     * @param tidPk
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetDeptDetailInfo_APP")
    Observable<DeptDetailBean> getDeptDetail(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                             @Field("tidpk") String tidPk);
}

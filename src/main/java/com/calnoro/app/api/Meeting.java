/*
 * Declares the meeting Retrofit calls: meeting types and places used on a date, publishing and
 * updating meetings, paged lists of pending, approval, own and joined meetings, approval and
 * receipt actions, workid-based detail, flow-step and attachment lookups, QR join and participant
 * info. Every call sends the tscode and token headers, and the publish and update calls pack their
 * whole payload into one string field. Paged calls take page as an int, which Retrofit writes into
 * the form as its decimal text.
 */
package com.calnoro.app.api;

import com.calnoro.app.model.Meeting.CreateBean;
import com.calnoro.app.model.Meeting.JoinMeetingListBean;
import com.calnoro.app.model.Meeting.MeetingApproveBean;
import com.calnoro.app.model.Meeting.MeetingDetailAttBean;
import com.calnoro.app.model.Meeting.MeetingDetailStepBean;
import com.calnoro.app.model.Meeting.MeetingIsJoinBean;
import com.calnoro.app.model.Meeting.MeetingMainListBean;
import com.calnoro.app.model.Meeting.MeetingMyDetailBean;
import com.calnoro.app.model.Meeting.MeetingTypeBean;
import com.calnoro.app.model.Meeting.MeetingUseBean;
import com.calnoro.app.model.Meeting.MeetingWait_AFrgBean;
import com.calnoro.app.model.Meeting.MeetingWait_WFrgBean;
import com.calnoro.app.model.Meeting.MyMeetingCancleBean;
import com.calnoro.app.model.Meeting.MyMeetingListBean;
import com.calnoro.app.model.Meeting.ScanningJoinBean;
import com.calnoro.app.model.Meeting.SignInDetailBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface Meeting {
    //获取会议类型
    @POST("Home/GetAllMeetingType_APP")
    Observable<MeetingTypeBean> getMeetingTypeApi(@Header("tscode")String tsCode,
                                                  @Header("token")String token);

    //获取使用过的会议地点
    @FormUrlEncoded
    @POST("Home/GetMeetingUseByDay_APP")
    Observable<MeetingUseBean> getMeetingUseApi(@Header("tscode")String tsCode,
                                                @Header("token")String token,
                                                @Field("date") String date,
                                                @Field("GH")  String GH);

    //发起会议
    @FormUrlEncoded
    @POST("Home/PublishMeeting_APP")
    Observable<CreateBean> getCreateApi(@Header("tscode")String tsCode,
                                        @Header("token")String token,
                                        @Field("meetingPublishStr") String meetingPublishStr);

    /**
     * Posts only GH, with no page or filter fields, unlike the pending, approval, own and joined
     * list calls below.
     */
    @FormUrlEncoded
    @POST("Home/GetMeetingMainList_APP")
    Observable<MeetingMainListBean> getMeetingMainListApi(@Header("tscode")String tsCode,
                                                          @Header("token")String token,
                                                          @Field("GH") String GH);

    @FormUrlEncoded
    @POST("Home/GetPendingMeeting_APP")
    //待我审批 (待签收)
    Observable<MeetingWait_WFrgBean>getWait_WfrgApi(@Header("tscode")String tsCode,
                                                    @Header("token")String token,
                                                    @Field("GH") String GH,
                                                    @Field("page")int page,
                                                    @Field("title") String title,
                                                    @Field("starttime") String starttime,
                                                    @Field("endtime") String endtime);

    /**
     * Sends tmppk, tmphzzt, tmphzcontent and tmpconsignor only, with no GH field, unlike the
     * approve call below.
     */
    @FormUrlEncoded
    @POST("Home/ReceiptJoinMeeting_App")
    //待我审批中 主持签收
    Observable<MeetingIsJoinBean>getGetReceiptJoinMeetingApi(@Header("tscode")String tsCode,
                                                             @Header("token")String token,
                                                             @Field("tmppk") String tmppk,
                                                             @Field("tmphzzt")String tmphzzt,
                                                             @Field("tmphzcontent") String tmphzcontent,
                                                             @Field("tmpconsignor") String tmpconsignor);

    /**
     * Its workid field is the same key that getWaitMeetingDetailApi, getStepApi, getAttApi and
     * getCancleMyMeetingApi post as their only form field.
     */
    @FormUrlEncoded
    @POST("Home/MeetingApprove_APP")
    //待我审批(待签收)
    Observable<MeetingApproveBean>getApproveApi(@Header("tscode")String tsCode,
                                                @Header("token")String token,
                                                @Field("GH") String GH,
                                                @Field("workid") String workid,
                                                @Field("shjg") String shjg,
                                                @Field("shyj")String shyj);
    /**
     * Same field set as getWait_WfrgApi, posted to GetMyVerifyMeeting_APP and parsed into
     * MeetingWait_AFrgBean.
     */
    @FormUrlEncoded
    @POST("Home/GetMyVerifyMeeting_APP")
    //待我审批 (待审批)
    Observable<MeetingWait_AFrgBean>getWait_AfrgApi(@Header("tscode")String tsCode,
                                                    @Header("token")String token,
                                                    @Field("GH") String GH,
                                                    @Field("page")int page,
                                                    @Field("title")String title,
                                                    @Field("starttime") String starttime,
                                                    @Field("endtime") String endtime);

    /**
     * Detail, flow track and attachments are three separate requests on the same workid, so a
     * screen that shows all three issues three calls, each with its own Observable.
     */
    @FormUrlEncoded
    @POST("Home/GetMyMeetingDetailByWorkID_APP")
    //待我审批(详情页)
    Observable<MeetingMyDetailBean>getWaitMeetingDetailApi(@Header("tscode")String tsCode,
                                                           @Header("token")String token,
                                                           @Field("workid")String workid);

    @FormUrlEncoded
    @POST("Home/GetFlowTrack_APP")
    //待我审批(详情页)  流程步骤
    Observable<MeetingDetailStepBean>getStepApi(@Header("tscode")String tsCode,
                                                @Header("token")String token,
                                                @Field("workid")String workid);

    @FormUrlEncoded
    //待我审批(详情页)  附件
    @POST("Home/GetFlowAttachmentFile_APP")
    Observable<MeetingDetailAttBean>getAttApi(@Header("tscode")String tsCode,
                                              @Header("token")String token,
                                              @Field("workid")String workid);


    /**
     * Adds a state String after the shared paging fields; getGetJoinMeetingApi and
     * getGetJoinMeetingByStateApi take the identical parameter list, differ only in path, and both
     * parse into JoinMeetingListBean.
     */
    @FormUrlEncoded
    @POST("Home/GetMyMeeting_APP")
    //我发起的
    Observable<MyMeetingListBean>getGetMyMeetingApi(@Header("tscode")String tsCode,
                                                    @Header("token")String token,
                                                    @Field("GH") String GH,
                                                    @Field("page")int page,
                                                    @Field("title") String title,
                                                    @Field("starttime") String starttime,
                                                    @Field("endtime") String endtime,
                                                    @Field("state") String state);

    @FormUrlEncoded
    @POST("Home/CancleMyMeetingByWorkId_APP")
    Observable<MyMeetingCancleBean>getCancleMyMeetingApi(@Header("tscode")String tsCode,
                                                         @Header("token")String token,
                                                         @Field("workid") String workid);

    /**
     * Reuses CreateBean, the reply type of getCreateApi, but sends its payload in
     * appMeetingPublishStr rather than meetingPublishStr, so the field name goes with the path
     * called.
     */
    @FormUrlEncoded
    @POST("Home/UpdateParticipants_APP")
    Observable<CreateBean>getUpdateParticipantsApi(@Header("tscode")String tsCode,
                                                   @Header("token")String token,
                                                   @Field("appMeetingPublishStr") String appMeetingPublishStr);

    @FormUrlEncoded
    @POST("Home/GetJoinMeeting_APP")
    //我参加的
    Observable<JoinMeetingListBean>getGetJoinMeetingApi(@Header("tscode")String tsCode,
                                                        @Header("token")String token,
                                                        @Field("GH") String GH,
                                                        @Field("page")int page,
                                                        @Field("title") String title,
                                                        @Field("starttime") String starttime,
                                                        @Field("endtime") String endtime,
                                                        @Field("state") String state);

    @FormUrlEncoded
    @POST("Home/GetJoinMeetingByState_APP")
    //按会议签收状态获取(所有)
    Observable<JoinMeetingListBean>getGetJoinMeetingByStateApi(@Header("tscode")String tsCode,
                                                               @Header("token")String token,
                                                               @Field("GH") String GH,
                                                               @Field("page")int page,
                                                               @Field("title") String title,
                                                               @Field("starttime") String starttime,
                                                               @Field("endtime") String endtime,
                                                               @Field("state") String state);

    /**
     * Takes workid before GH, the reverse of getSignInDetailApi; since both are Strings and each
     * form field is named by its annotation, swapped arguments compile and send the wrong values.
     */
    @FormUrlEncoded
    @POST("Home/GetScanningJoinMeeting_APP")
    //通过扫码  快速签收参加会议
    Observable<ScanningJoinBean>getScanningJoinApi(@Header("tscode")String tsCode,
                                                   @Header("token")String token,
                                                   @Field("workid") String workid,
                                                   @Field("GH") String GH);


    /**
     * Adds state to GH and workid and parses the participant reply into SignInDetailBean.
     */
    @FormUrlEncoded
    @POST("Home/GetMeetingParticipantsInfo_APP")
    Observable<SignInDetailBean>getSignInDetailApi(@Header("tscode")String tsCode,
                                                   @Header("token")String token,
                                                   @Field("GH") String GH,
                                                   @Field("workid") String workid,
                                                   @Field("state") String state);
}

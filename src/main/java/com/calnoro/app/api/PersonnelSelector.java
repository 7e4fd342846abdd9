/*
 * Declares the staff-picker endpoints: all visible staff, plus department, post and address-book
 * trees, each fetched by POST and mapped by Gson into list or tree beans. Calls that carry a GH
 * field are form-encoded; the rest send no form fields. The two bare tree calls send no tscode or
 * token header either. Each Observable performs its request on subscription.
 */
package com.calnoro.app.api;

import com.calnoro.app.model.MailList.AllPersonBean;
import com.calnoro.app.model.PersonnelSelector.ComBean;
import com.calnoro.app.model.PersonnelSelector.SelCommuniBean;
import com.calnoro.app.model.PersonnelSelector.TreeListCommuniBean;
import com.calnoro.app.model.PersonnelSelector.TreeListDeptBean;
import com.calnoro.app.model.PersonnelSelector.TreeListPostBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PersonnelSelector {
    /**
     * 员工选择器-获取能看到的所有人员
     *
     * @param TSCODE
     * @param TOKEN
     * @return
     */
    @POST("Home/GetAllStaff_APP")
    Observable<AllPersonBean> getSelPersonApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN);

    /**
     * 员工选择器-获取部门树型结构
     *
     * @param TSCODE
     * @param TOKEN
     * @return
     */
    @POST("Home/GetDeptAndStaffTree_APP")
    Observable<TreeListDeptBean> getSelDeptApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN);

    /**
     * 员工选择器-获取岗位
     *
     * @param TSCODE
     * @param TOKEN
     * @return
     */
    @POST("Home/GetStationAndStaffNew_APP")
    Observable<TreeListPostBean> getSelPostApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN);

    /**
     * 员工选择-获取通讯录群组及成员
     *
     * @param TSCODE
     * @param TOKEN
     * @param GH
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetAddressBookGroupAndStaff_APP")
    Observable<SelCommuniBean> getSelCommuniApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                @Field("GH") String GH);

    /**
     * 获取部门树
     *
     * @return
     */
    @POST("Home/GetAllDeptTree_APP")
    Observable<TreeListDeptBean> getTreeListDeptApi();

    /**
     * 获取通讯录集合
     *
     * @param TSCODE
     * @param TOKEN
     * @param GH
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetAddressBookGroupAll_APP")
    Observable<TreeListCommuniBean> getTreeListCommuniApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                          @Field("GH") String GH);

    /**
     * 获取岗位树
     *
     * @return
     */
    @POST("Home/GetStationNew_APP")
    Observable<TreeListPostBean> getTreeListPostApi();

    /**
     * 获取通讯录群组树
     *
     * @param TSCODE
     * @param TOKEN
     * @param GH
     * @return
     */
    @FormUrlEncoded
    @POST("Home/GetAddressBookGroupTree_APP")
    Observable<ComBean> getAddressBookGroupTreeApi(@Header("tscode") String TSCODE, @Header("token") String TOKEN,
                                                   @Field("GH") String GH);
}

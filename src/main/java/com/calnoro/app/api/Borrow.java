package com.calnoro.app.api;

import com.calnoro.app.model.Borrowing.BorrowConfirmBean;
import com.calnoro.app.model.Borrowing.BorrowDetailBean;
import com.calnoro.app.model.Borrowing.BorrowListBean;
import com.calnoro.app.model.Borrowing.BorrowReturnBean;
import com.calnoro.app.model.Borrowing.BorrowStateBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The tscode header and the tscode form field are separate values. The header comes from tscode
 * and the field from userTsCode, so a caller may send a different code in each.
 */
public interface Borrow {

    /**
     * 借阅记录列表
     *
     * @param tscode               uuid
     * @param token                key
     * @param borrowtscode         借阅人工号
     * @param archivename          借阅名称
     * @param tabstate             借阅标识 01表示已归档，02表示待归档，空表示所有
     * @param page                 页数
     * @return                     BorrowListBean
     */
    @FormUrlEncoded
    @POST("Home/GetArchiveBorrowInfo_APP")
    Observable<BorrowListBean> getBorrowListApi(@Header("tscode") String tscode,
                                                @Header("token") String token,
                                                @Field("borrowtscode") String borrowtscode,
                                                @Field("archivename") String archivename,
                                                @Field("tabstate") String tabstate,
                                                @Field("page") int page);

    /**
     * 确认借阅
     *
     * @param tscode               uuid
     * @param token                key
     * @param userTsCode           用户工号
     * @param borrowPk             借阅记录PK
     * @return                     BorrowConfirmBean
     */
    @FormUrlEncoded
    @POST("Home/ArchiveReceiptConfirm_APP")
    Observable<BorrowConfirmBean> getBorrowConfirmApi(@Header("tscode") String tscode,
                                                      @Header("token") String token,
                                                      @Field("tscode") String userTsCode,
                                                      @Field("borrowPk") String borrowPk);

    /**
     * 确认归还
     *
     * @param tscode               uuid
     * @param token                key
     * @param userTsCode           用户工号
     * @param borrowPk             借阅记录PK
     * @return                     BorrowReturnBean
     */
    @FormUrlEncoded
    @POST("Home/ArchiveReturnOp_APP")
    Observable<BorrowReturnBean> getBorrowReturnApi(@Header("tscode") String tscode,
                                                    @Header("token") String token,
                                                    @Field("tscode") String userTsCode,
                                                    @Field("borrowPk") String borrowPk);

    /**
     * 借阅列表借阅标志
     *
     * @param tscode               uuid
     * @param token                key
     * @return                     BorrowStateBean
     */
    @POST("Home/GetBorrowState_APP")
    Observable<BorrowStateBean> getBorrowStateApi(@Header("tscode") String tscode,
                                                  @Header("token") String token);

    /**
     * 借阅记录详情
     *
     * @param tscode               uuid
     * @param token                key
     * @param borrowPk             借阅记录PK
     * @return                     BorrowDetailBean
     */
    @FormUrlEncoded
    @POST("Home/GetArchiveBorrowInfoDetailByPk_APP")
    Observable<BorrowDetailBean> getBorrowDetailApi(@Header("tscode") String tscode,
                                                    @Header("token") String token,
                                                    @Field("borrowPk") String borrowPk);

}

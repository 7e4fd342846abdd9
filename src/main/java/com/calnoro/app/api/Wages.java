/*
 * Retrofit service with one form-encoded POST that asks for a staff member's payslip by GH and
 * salary_month, sends the tscode and token headers, and returns an RxJava Observable that runs on
 * subscription.
 */
package com.calnoro.app.api;

import com.calnoro.app.model.Wages.WagesDetailNewBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface Wages {

    //获取某月工资单
    @FormUrlEncoded
    @POST("Home/GetSalaryDetailByGH_APP")
    Observable<WagesDetailNewBean> getWagesDetailApi(@Header("tscode")String tscode, @Header("token")String token,
                                                     @Field("GH")String GH,
                                                     @Field("salary_month") String salary_month);
}

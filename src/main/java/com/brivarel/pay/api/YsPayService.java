/*
 * Retrofit declarations for the three POST endpoints of the balance password flow, each on an
 * absolute URL. setBalancePwd and checkMsgCode put their map in the request body, while
 * getVerifyCode sends its map as query parameters together with an Authorization header.
 */
package com.brivarel.pay.api;

import android.util.ArrayMap;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface YsPayService {
  /**
   * 设置支付密码
   */
  @POST("https://gateway.shop.example/center/v1/app/member/balance/setBalancePwd")
  Observable<BaseBean<JSONObject>> setBalancePwd(@Body ArrayMap<String, Object> params);
  
  /**
   * 获取验证码
   */
  @POST("https://gateway.shop.example/center/v1/app/auth/send")
  Observable<BaseBean<JSONObject>> getVerifyCode(
          @Header("Authorization") String authorization,
          @QueryMap Map<String, Object> params
  );
  
  /**
   * 对验证码
   */
  @POST("https://gateway.shop.example/center/v1/app/member/balance/checkMobileCode")
  Observable<BaseBean<JSONObject>> checkMsgCode(@Body Map<String, Object> params);
}

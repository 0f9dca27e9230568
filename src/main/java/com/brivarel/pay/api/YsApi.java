/*
 * Singleton facade over YsPayService for the balance password flow. Each method creates the
 * service through RetrofitManager, builds the request parameters and returns an Observable with
 * RxSchedulers.applySchedulers already composed. Nothing is sent until a caller subscribes.
 */
package com.brivarel.pay.api;

import android.util.ArrayMap;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.utils.utils.MD5;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class YsApi {
  /**
   * Created eagerly when the class loads, so getInstance needs no locking.
   */
  private static YsApi ysApi = new YsApi();
  
  private YsApi() {
  }
  
  public static YsApi getInstance() {
    return ysApi;
  }
  
  public Observable<BaseBean<JSONObject>> setBalancePwd(ArrayMap<String, Object> params) {
    return RetrofitManager.create(YsPayService.class).setBalancePwd(params).compose(RxSchedulers.applySchedulers());
  }
  
  public Observable<BaseBean<JSONObject>> getVerifyCode(String tel) {
    Map<String, Object> params = new HashMap<>();
    params.put("mobile", tel);
    // Of the three requests only this one carries an Authorization header, and its value is
    // computed by MD5.getAuthorization.
    String authorization = MD5.getAuthorization(0, "", "", "");
    return RetrofitManager.create(YsPayService.class).getVerifyCode(authorization, params).compose(RxSchedulers.applySchedulers());
  }
  
  public Observable<BaseBean<JSONObject>> checkMsgCode(String tel, String code) {
    Map<String, Object> params = new HashMap<>();
    params.put("mobile", tel);
    params.put("verifyCode", code);
    params.put("areaCode", 86);
    return RetrofitManager.create(YsPayService.class).checkMsgCode(params).compose(RxSchedulers.applySchedulers());
  }
}

/*
 * Declares one Retrofit call that fetches an order's pay result by orderNo, as an RxJava
 * Observable of the wrapped bean.
 */
package com.telvitia.tzw;

import com.example.baselib.base.BaseBean;
import com.telvitia.tzw.bean.OrderStatusLocalServiceBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RetrofitService {

    /**
     * 订单支付结果
     */
    @GET("https://gateway.member.example/center/v1/app/order/getPayResult")
    Observable<BaseBean<OrderStatusLocalServiceBean>> getPayResult(@Query("orderNo") String orderNo);
}

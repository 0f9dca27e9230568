package com.brivarel.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IPayService extends IProvider {

    /**
     * Several wechatPay overloads exist; the PayBusinessType.Type variants carry the business type
     * explicitly.
     */
    void wechatPay(String orderNo, String price);

    void wechatPay(String orderNo, String price, String url, String userId, String type, String extra);

    @Deprecated  //不再使用，统一使用：wechatPay(Type type, String orderNo, String price, int configType)
    void pay(int payType, String url, String priceAndTypeStr);

    /**
     * payType here is a plain int, not the enum used by wechatPay.
     */
    void aliPay(int payType, String url);

    void wechatPay(String orderNo, String price, String notifyUrl);


    /*
     * @description: 微信支付
     * @param: type    支付类型
     * @param: orderNo
     * @param: price
     */
    void wechatPay(PayBusinessType.Type type, String orderNo, String price);

    void wechatPay(PayBusinessType.Type type, String orderNo, String price, int payVersion);
}

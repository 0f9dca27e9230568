/*
 * Billing stand-in for the pay module at /pay/payService (WeChat Pay and Alipay SDKs, which can't
 * run here). Each request is kept and logged; no payment is ever made, so every order stays
 * unpaid on the gateway and the pay-result page reports it unpaid.
 */
package com.brivarel.pay.service;

import android.content.Context;

import com.brivarel.router.service.IPayService;
import com.brivarel.router.service.PayBusinessType;
import com.example.baselib.utils.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PayServiceImpl implements IPayService {

    private final List<String> requests = new ArrayList<>();

    @Override
    public void init(Context context) {
    }

    /** The pay requests received, e.g. "wechatPay oilPay 9000123 2". */
    public List<String> getRequests() {
        return requests;
    }

    private void request(String request) {
        LogUtil.Log("payService", request + "：未支付");
        requests.add(request);
    }

    @Override
    public void wechatPay(String orderNo, String price) {
        request("wechatPay " + orderNo + " " + price);
    }

    @Override
    public void wechatPay(String orderNo, String price, String url, String userId, String type, String extra) {
        request("wechatPay " + orderNo + " " + price + " " + type);
    }

    @Override
    public void pay(int payType, String url, String priceAndTypeStr) {
        request("pay " + payType + " " + url);
    }

    @Override
    public void aliPay(int payType, String url) {
        request("aliPay " + payType + " " + url);
    }

    @Override
    public void wechatPay(String orderNo, String price, String notifyUrl) {
        request("wechatPay " + orderNo + " " + price);
    }

    @Override
    public void wechatPay(PayBusinessType.Type type, String orderNo, String price) {
        request("wechatPay " + type.name() + " " + orderNo);
    }

    @Override
    public void wechatPay(PayBusinessType.Type type, String orderNo, String price, int payVersion) {
        request("wechatPay " + type.name() + " " + orderNo + " " + payVersion);
    }
}

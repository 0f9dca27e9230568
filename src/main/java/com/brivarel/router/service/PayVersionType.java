package com.brivarel.router.service;

/**
 * 支付 选择接口字段
 */
public class PayVersionType {
    /**
     * Integer codes for payment business kinds; 1 to 14 are each used once.
     */
    public static final int mall = 1;
    //酒店支付
    public static final int hotel = 2;
    //机票
    public static final int plane = 3;
    //汽车票
    public static final int train = 4;
    //小额充值
    public static final int phone = 5;
    //回收支付
    public static final int video = 6;
    //余额充值
    public static final int balanceCharge = 7;
    //好待付，好友付接口
    public static final int haoDaiFu = 8;
    //油费
    public static final int oilPay = 9;
    public static final int caocao = 10;
    public static final int line = 11;
    public static final int GJHOtel = 12;
    //头像捐赠
    public static final int HeadCoin = 13;
    //私人定制
    public static final int CustomizedTour = 14;
    /**
     * Far outside the 1 to 14 run and has no counterpart in PayBusinessType.Type.
     */
    public static final int movie = 105;
}

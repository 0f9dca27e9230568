/*
 * Holds an order number and an accompanying word as public fields, read and written directly.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

/**
 * describe:获取橙色油站加密后的订单
 */

public class AesOrderBean {

    public String orderNo;
    public String word;

}

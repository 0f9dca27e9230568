/*
 * Public-field holder for one order's status details, which PayResultPresenter passes to the
 * view's responsePayResult.
 */
package com.telvitia.tzw.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class OrderStatusLocalServiceBean {

    public String cinemaPic;
    public int count;
    public String createTime;
    public String faceValue;
    public String filmName;
    public String goodsImage;
    public String goodsName;
    public String hallName;
    public String memberMd;
    public String mobile;
    public String orderAmount;
    public String orderNo;
    public String orderStatusName;
    public String payAmount;
    public String payTime;
    public String seatsCount;
    public String seatsDesc;
    public String showTime;
    public String skuName;
    public int status;
    public String statusText;
    public String supplierNum;
    public int timeCount;
    public String updateTime;
    /**
     * Entries stay as untyped fastjson JSONObjects, so their keys have to be read by name.
     */
    public List<JSONObject> couponCodeUrl;

}

/*
 * Holds two order identifiers as strings, orderNo and xjOrderId. Both stay null until set.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

/**
 * describe:橙色油站订单信息
 */

public class OrangeOrderBean {

    private String orderNo;
    private String xjOrderId;

    public String getXjOrderId() {
        return xjOrderId;
    }

    public void setXjOrderId(String xjOrderId) {
        this.xjOrderId = xjOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}

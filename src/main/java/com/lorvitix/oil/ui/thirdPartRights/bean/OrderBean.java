/*
 * Holds the order number returned when an order is placed.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

import lombok.Data;

/**
 * 下单结果
 */
@Data
public class OrderBean {
    private String orderNo;
}

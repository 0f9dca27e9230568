/*
 * Holds a gateway URL and an untyped gateway body.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

import lombok.Data;

/**
 * 支付宝支付参数
 */
@Data
public class OrangePayBean {
    private String getwayUrl;
    private Object getwayBody;
}

/*
 * Holds the single URL of the partner payment page.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

import lombok.Data;

/**
 * 合作方支付页
 */
@Data
public class ThirdPartBean {
    private String url;
}

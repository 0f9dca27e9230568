package com.lorvitix.oil.ui.thirdPartRights.bean;

/**
 * describe: 支付费用
 */

public class PayBalanceBean {
}

/*
 * Carries the user's balance as text, so any parsing or formatting is left to callers.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

/**
 * describe:获取用户余额
 */

public class BalanceBean {

    private String balanceMoney;

    public String getBalanceMoney() {
        return balanceMoney;
    }

    public void setBalanceMoney(String balanceMoney) {
        this.balanceMoney = balanceMoney;
    }
}

/*
 * Holds two int settings for choosing a payment channel. Each reads 0 when never assigned, so 0
 * cannot be told apart from a missing value, and what each number means is decided wherever these
 * getters are read.
 */
package com.lorvitix.oil.ui.thirdPartRights.bean;

/**
 * describe:获取支持哪个支付通道
 */

public class PayVersionBean {

    private int payVersion;
    private int payChannel;

    public int getPayVersion() {
        return payVersion;
    }

    public void setPayVersion(int payVersion) {
        this.payVersion = payVersion;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }
}

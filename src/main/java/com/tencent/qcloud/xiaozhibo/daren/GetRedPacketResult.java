/*
 * Grab reply: code and msg wrapping data that holds the int status and the amount as a string,
 * which RedPacketOpenDialog shows followed by 元.
 */
package com.tencent.qcloud.xiaozhibo.daren;

/**
 * 抢红包结果：status 1 抢到，2 已失效，3 已领取
 */
public class GetRedPacketResult extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        private String money;

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }
    }
}

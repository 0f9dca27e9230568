package com.tencent.qcloud.xiaozhibo.daren;

/**
 * 关注结果：status 1 已关注
 */
public class Action1 extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}

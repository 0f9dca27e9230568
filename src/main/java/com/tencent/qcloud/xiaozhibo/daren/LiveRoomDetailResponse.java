/*
 * Room-detail reply: code and msg wrapping data with a nickname, head_url for the avatar address
 * and an int v_sign. Each field is exposed through a getter, with no setters.
 */
package com.tencent.qcloud.xiaozhibo.daren;

/**
 * 直播间详情
 */
public class LiveRoomDetailResponse extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;
        private String head_url;
        private int v_sign;

        public String getNickname() {
            return nickname;
        }

        public String getHead_url() {
            return head_url;
        }

        public int getV_sign() {
            return v_sign;
        }
    }
}

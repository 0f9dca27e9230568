/*
 * Current red packet in a room: code and msg wrapping data with an id, the sender's nickname,
 * title and avatar, two int flags and time. TCAudienceActivity counts a packet only when code is
 * 200 and id is non-null, and passes time to the dialog only when it is above zero.
 */
package com.tencent.qcloud.xiaozhibo.daren;

/**
 * 直播间当前红包：time 为距可抢的秒数
 */
public class RedPacketDetail extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String nickname;
        private String title;
        private String header_url;
        private int isAnchorSend;
        private int isFollow;
        private int time;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTitle() {
            return title;
        }

        public String getHeader_url() {
            return header_url;
        }

        public int getIsAnchorSend() {
            return isAnchorSend;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public int getTime() {
            return time;
        }
    }
}

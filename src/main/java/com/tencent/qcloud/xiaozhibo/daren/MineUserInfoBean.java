/*
 * User-profile reply: code and msg wrapping data with nickname, content, header_url for the
 * avatar, is_follow and v_sign. The two flags are ints, and every field is private with a getter
 * and no setter.
 */
package com.tencent.qcloud.xiaozhibo.daren;

/**
 * 用户资料
 */
public class MineUserInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;
        private String content;
        private String header_url;
        private int is_follow;
        private int v_sign;

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public String getHeader_url() {
            return header_url;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public int getV_sign() {
            return v_sign;
        }
    }
}

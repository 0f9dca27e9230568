/*
 * Claim details for a red packet: code and msg wrapping data with the packet count num, the
 * claimed count get_num and the list of claimers. Each claimer has a nickname, an avatar address,
 * the money as a string and a show flag.
 */
package com.tencent.qcloud.xiaozhibo.daren;

import java.util.List;

/**
 * 红包领取详情
 */
public class RedEnvelopeDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int num;
        private int get_num;
        /**
         * If this is null, RedEnvelopeReceiveDetailAdapter.getItemCount reports zero rows.
         */
        private List<ListBean> list;

        public int getNum() {
            return num;
        }

        public int getGet_num() {
            return get_num;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String nickname;
            private String header_url;
            private String money;
            /**
             * The only field with a setter. RedEnvelopeReceiveDetailAdapter shows the tv_best
             * label on a row when it is true.
             */
            private boolean show;

            public String getNickname() {
                return nickname;
            }

            public String getHeader_url() {
                return header_url;
            }

            public String getMoney() {
                return money;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }
    }
}

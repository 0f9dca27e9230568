/*
 * Encouragement ranking with public fields. data holds rankList and memberRank, and each entry
 * gives total, ranking and the sender's avatar and nickname as strings.
 */
package com.tencent.qcloud.xiaozhibo.daren;

import java.util.List;

/**
 * 鼓励金排行
 */
public class LiveSender extends BaseBean {
    public Data data;

    public static class Data {
        public List<RankingItem> rankList;
        public RankingItem memberRank;
    }

    public static class RankingItem {
        public String total;
        public String ranking;
        public Sender sender;
    }

    public static class Sender {
        public String headerurl;
        public String nickname;
    }
}

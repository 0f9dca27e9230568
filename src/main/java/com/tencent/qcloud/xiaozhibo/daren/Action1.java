package com.tencent.qcloud.xiaozhibo.daren;

/**
 * 关注结果（红包弹窗中的关注）：与 AttentionStatusBean 相同，status 1 已关注
 */
public class Action1 extends AttentionStatusBean {
}

/*
 * App-wide constants: a source marker sent with API calls, mini-program page paths used for
 * sharing, and H5 page URLs built from one root.
 */
package com.tencent.qcloud.xiaozhibo.daren.constant;

public class AppConstant {

    /**
     * api 接口来源标识
     */
    public static final String APP_FROM = "2";

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_MINI_PROGRAM_ID = "YOUR_WX_MINI_PROGRAM_ID";
    public static final String WX_BRIVAREL_PROGRAM_ID="YOUR_WX_BRIVAREL_PROGRAM_ID";
    /**
     * Each share path ends in "=" or "?", so callers append an id or a query string to complete
     * it.
     */
    public static final String WX_MINI_VIDEO_SHARE_PATH = "page/find/pages/video/video/video?id=";
    public static final String WX_MINI_LINE_SHARE_PATH = "page/find/pages/play/detail/detail?";
    public static final String WX_MINI_GOODS_SHARE_PATH = "page/find/pages/buy/details/details?";
    public static final String WX_MINI_HAI_SHARE_PATH = "page/find/pages/ReleaseDetails/ReleaseDetails?";


    /**
     * Every page constant below except the last is built from this root when the class loads.
     */
    public static final String H5_ROOT= "https://api.live.example/open/v1/app_nesting_H5/page/";
    /**
     * Most page URLs end in "uid=" and expect the user id appended; e.g. H5_WALLET + "42" opens
     * the wallet for uid 42.
     */
    public static final String H5_WALLET = H5_ROOT + "wallet/index.html?uid=";
    public static final String H5_FIRST_INVEST = H5_ROOT + "wallet/ticket/index.html?type=recharge&uid=";
    public static final String H5_SHOPPING_MANAGER = H5_ROOT + "OrderShop/index.html?uid=";
    public static final String H5_FANS = H5_ROOT + "account/fansAfollow/index.html?uid=";
    public static final String H5_EDIT_MINE_INFO = H5_ROOT + "account/userInfoEdit/index.html?uid=";
    public static final String H5_JIFEN_SHANGCHENG = H5_ROOT + "wallet/integralShoping/index.html?uid=";
    public static final String H5_SETTING = H5_ROOT + "account/Setup/index.html?uid=";
    /**
     * Holds the same URL as H5_SETTING.
     */
    public static final String H5_MINE_SETTING = H5_ROOT + "account/Setup/index.html?uid=";
    public static final String H5_MINE_INVITE= H5_ROOT + "account/myInvitation/myInvitation.html?uid=";
    public static final String H5_GOODS_ORDER =  H5_ROOT + "OrderNew/?";
    public static final String H5_GOODS_DETAIL =  H5_ROOT + "goodsDetail/goodsDetailDev.html?";
    public static final String H5_PAY_RESULT =  H5_ROOT + "pay/payResultsDev.html?";
    public static final String H5_MESSAGE_NOTIFY=H5_ROOT+"msg/noticemsg/index.html?uid=";
    public static final String H5_MESSAGE_ACTIVITY=H5_ROOT+"msg/activity/index.html?uid=";
    public static final String H5_PUBLISH_GOODS=H5_ROOT+"productNotes/";
    /**
     * Written as a full literal rather than from H5_ROOT, so changing H5_ROOT does not move this
     * page.
     */
    public static final String H5_BINDING_WECHAT_RESULT="https://api.live.example/open/v1/app_nesting_H5/page/wallet/wechatResults.html?type=";

}

/*
 * Central table of ARouter path strings, grouped in nested classes by feature, for use as
 * navigation targets. Each path has the form "/group/name", and ARouter takes the first segment as
 * the route group by default, so a path's group follows from that segment and not from the nested
 * class that holds it. Routes match by exact string, so any misspelling inside a path has to stay
 * as it is unless the target's registration is changed as well.
 */
package com.brivarel.router.zhiding;

/**
 * 部分的路由配置
 */

public class ZhiDingRouterPath {


    /**
     * Same string as AirTicketRouter.MAIN_APP, so both constants address one route.
     */
    public static final String  MAIN_APP = "/main/mainApp";//首页

    /**
     * Its first segment is mainOil rather than main, so this route falls in a separate group from
     * the other main-screen pages.
     */
    public static final String OILMAINACTIVITY = "/mainOil/OilMainActivity"  ;
    // 订场详情页
    public static final String BOOK_DETAILS = "/main/BookingOrderActivity";
    //常规界面，上一个页面传递字段access_url
    public static final String COMMON_WEBVIEW = "/main/webView";
    //概念市首页
    public static final String CONCEPTTOPACTIVITY = "/main/ConceptTopActivity";
    /**
     * Opens a member-gift page under the main group, next to the other home-screen entries.
     */
    public static final String HOME_MEMBER_GIFT = "/main/memberGift";// 开通会员送好礼
    public static final String HOME_THEME = "/main/theme";//首页专题 H5



    /**
     * These hotel entries use the main group, while the paths in the nested Hotel class use the
     * hotel group.
     */
    public static final String HOTEL_HOME = "/main/homeHotel";
    public static final String HOTEL_ORDER_DETAILS = "/main/cancellation";  //酒店订单详情
    public static final String HOTEL_ORDER_ZXINGCODE = "/main/Zxingcode";  //二维码预览
    public static final String HOTEL_ORDER_SCAN = "/main/Scan";//扫码

    public static final String HOTEL_PRESAL_INFO = "/main/PrasaleInfo";//预售详情

    /**
     * Login pages share the login group.
     */
    public static final class Login {
        public static final String LOGIN_MAIN = "/login/loginMan";
        public static final String INVITE_CODE = "/login/invitecode";
    }

    /**
     * Paths for services rather than pages; both sit in the service group.
     */
    public static class CommonService {
        public static final String LOGINSERVICE = "/service/loginService";//登录服务
        public static final String LOCATIONSERVICE = "/service/locationService";//定位服务
    }

    /**
     * 地址
     */
    public static final class Address {
        public static final String ADDRESS_MANAGE = "/address/addressManage";
    }

    /**
     * 酒店
     */
    public static final class Hotel {
        /**
         * These hotel paths start with the hotel group, unlike the hotel entries at top level.
         */
        public static final String HOTEL_DETAIL = "/hotel/hotelDetail";
        public static final String PAY_RESULT = "/hotel/payResult";//酒店订单支付成功结果页
        public static final String HOTEL_RESERVE_SEND_GIFT_LIST_ACTIVITY = "/hotel/HotelReserveSendGiftListActivity";
        public static final String HOTEL_GOODS_Fictitious = "/hotel/goodsFictitious";
        /**
         * Differs from HOTEL_GOODS_Fictitious only by the V2 suffix; as a separate string it
         * addresses a separate route.
         */
        public static final String HOTEL_GOODS_Fictitious2 = "/hotel/goodsFictitiousV2";
    }

    /**
     * 订单
     */
    public static final class Order {
        /**
         * Order-flow pages share the order group.
         */
        public static final String ORDER_PLAY = "/order/play";
        public static final String ORDER_CREATE_ORDER = "/order/createOrder";
        public static final String ORDER_APPOINTMENT = "/order/appointment";
    }

    /**
     * 我的
     */
    public static final class Mlne {
        /**
         * The path ends in orderaAtivity, so navigation reaches the route only with this exact
         * spelling.
         */
        public static final String MLNE_NEW_FRAGMENT = "/mine/orderaAtivity";//新版：我的
        public static final String OREDRS_FORM_ACTIVITY = "/mine/OrdersformDetailsActivity";
        public static final String ALL_OREDRS_ACTIVITY = "/mine/allOrdersActivity";//订单列表
        public static final String FRIEND_ACTIVITY = "/mine/activity";//个人信息
        public static final String HOTEL_APPLY = "/mine/Apply";

    }

    /**
     * 会员中心
     */

    public static final class Vip {
        /**
         * Member-centre pages share the vip group, including a separate hotel goods detail route.
         */
        public static final String VIP_ACTIVITY = "/vip/vipActivity";
        public static final String VIP_DETAIL = "/vip/vipDetail";
        public static final String VIP_ORDER = "/vip/vipOrder";
        public static final String VIP_GOODS_DETAIL = "/vip/goodsDetail";
        public static final String VIP_HOTEL_GOODS_DETAIL = "/vip/hotelGoodsDetail";
    }

    public static final class  ShopHome {
        /**
         * The only route in the shop group here.
         */
        public static final String SHOP_CPS_DETAIL = "/shop/jdDetail" ;
    }

    /**
     * 预售券
     */
    public static final class PreSaleCoupon {
        /**
         * Both pre-sale coupon paths use the coupon group.
         */
        public static final String PRE_SALE_COUPON = "/coupon/PreSaleCoupon";//预售券列表
        public static final String PRE_SALE_COUPON_DETAIL = "/coupon/PreSaleCouponDetail";//预售券详情
    }

    /**
     * 本地生活
     */
    public static final class Local{
        /**
         * Phone and video top-up pages share the local group.
         */
        public static final String LOCAL_MOBILE = "/local/mobile";  // 话费充值
        public static final String LOCAL_VIDEO = "/local/video"; // 视频充值
    }

    public static final class Other {
        /**
         * Logistics page; its group is logistics even though its class is named Other.
         */
        public static final String LOGISTICS_PAGE = "/logistics/LogisticsActivity";//物流
    }

    /**
     * Holds a single route whose group is bind.
     */
    public static final class BindCard{
        // 绑卡
        public static final String BIND_CARD = "/bind/BindCardActivity";

    }

}

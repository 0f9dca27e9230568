/*
 * Catalogue of ARouter route paths, grouped by feature into nested holder classes that have no
 * instance members. Callers pass a constant to ARouter's build(...), as RouterManager does with
 * CommonService.APP_LOGIN, and the target must be registered under the identical string. Every
 * value starts with "/" and has at least two segments, and by default ARouter takes the first
 * segment as the route group. Each field is a static final String set from a literal, so Java
 * inlines the value into compiled callers, and a changed path only takes effect in modules rebuilt
 * against it.
 */
package com.brivarel.router;

/**
 * 路由地址
 */
public final class RouterPath {

    /**
     * Both top-level routes use the main group. Lookup compares the whole string, so these values
     * must match the registered paths character for character, case included.
     */
    public static final String MAIN_APP = "/main/mainApp";//启动路径

    public static final String GLOBAL_DIALOG = "/main/globalDialog";//启动路径

    /**
     * Address is the only holder declared final. The holders carry only constants, so a nested
     * class name is just a namespace and does not decide which group a path falls in; the string
     * does.
     */
    public static final class Address {//地址管理
        public static final String ADDRESS_MANAGE = "/address/addressManage";
    }

    /**
     * All six login routes use the loginModule group. Some last segments are camelCase and others
     * snake_case, so copy a value exactly as written rather than retyping it in another style.
     */
    public static class Login { //登陆
        public static final String LOGIN = "/loginModule/login";
        public static final String REGISTER = "/loginModule/register";
        public static final String RESET_PWD_ACTIVITY = "/loginModule/reset_pwd_activity";
        public static final String COUNTRY_CODE_ACTIVITY = "/loginModule/country_code_activity";
        public static final String INVITE_ACTIVITY = "/loginModule/invite_activity";
        public static final String ONE_KEY_LOGIN = "/loginModule/oneKeyLogin";
    }

    /**
     * Most shop routes live in the shop group, but not every one: see SHOW_BIG_IMAGE_ACTIVITY
     * below. Field names mix upper-case constants and class-style names. Only the string value
     * takes part in routing, so renaming a field is a source change, while editing a value moves
     * the route.
     */
    public static class ShopHome { // 商城
        public static final String SHARE_LIST = "/shop/shareList";//晒图列表
        public static final String SHARE_CREATE = "/shop/shareCreate";//晒图详情
        public static final String RECOMMEND = "/shop/recommend";//推荐好友列表
        public static final String SHOPCART = "/shop/shopCart";//购物车
        public static final String HotProductGroupBuyFragment = "/shop/HotProductGroupBuyFragment";//热销商品页
        /**
         * Distinct from SHOP_SECOND_LIST further down, even though both carry the same remark.
         * Pick by path, since each resolves to whatever is registered under its own string.
         */
        public static final String SECOND_KILL_LIST = "/shop/SecondKillActivity"; //秒杀列表
        public static final String SHOP_CATEGORY_PAGE = "/shop/CategoryPageActivity";//分类页
        public static final String SHOP_CPS_TB = "/shop/cpsTbsActivity";
        public static final String SHOP_CPS_TB_TLJ = "/shop/CPSTljActivity";
        public static final String SHOP_TM_MALL_CPS = "/shop/tmMallActivity";
        public static final String SHOP_CPS_DETAIL = "/shop/CPSGoodsDetailActivity";
        public static final String SHOP_MUST_BUY_CLASS = "/shop/MustBuyActivity";
        /**
         * Separate from SHOP_SEARCH_CPS below. The two search routes differ in their last segment
         * and so resolve independently.
         */
        public static final String SHOP_SEARCH_LIST = "/shop/searchList";
        public static final String SHOP_COMMENT = "/shop/shopComment";//查看更多评论的全部评论页
        public static final String SHOP_COMMONENT_EDITOR = "/shop/commentEditor";//订单评论
        public static final String SHOP_COMMONENT_EDITOR_SUCCESS = "/shop/commentSuccess";//评论成功
        public static final String SHOP_JD_CPS = "/shop/jdCpsActivity";
        public static final String SHOP_Logistics="/shop/logistics";//物流列表
        public static final String SHOP_OWN_DETAIL="/shop/OWNGoodsDetailActivity";//拼团、spec版本商品详情
        public static final String ChiefFreeActivity = "/shop/ChiefFreeActivity";//首席免单
        public static final String ChiefFreeGoodsDetailActivity = "/shop/ChiefFreeGoodsDetailActivity";//首席免单商品详情
        public static final String COMMON_VIDEO = "/shop/ShopVedioActivity";//播放视频
        /**
         * One of several web-view routes in this file, alongside COMMON_WENVIEW here,
         * MustBuy.TB_WEB_ACTIVITY and MineCenter.COMMON_WEB_VIEW_ACTIVITY. Each path is its own
         * route, so they are not interchangeable.
         */
        public static final String YS_WEBVIEW = "/shop/ysWebView";//公共webview
        public static final String SECOND_KILL_DETAIL = "/shop/SecondKillDetailActivity";//秒杀详情
        public static final String shopCategorySecondPage= "/shop/ShopCategorySecondPage";//分类二级
        public static final String SpellGroupGoodsDetailActivity= "/shop/SpellGroupGoodsDetailActivity";//拼团商品
        public static final String brandShopActivity= "/shop/BrandShopActivity";//品牌商品
        public static final String SpellGroupGoodsListActivity= "/shop/SpellGroupGoodsListActivity";//拼团商品列表
        public static final String SpellGroupSettleAccountActivity= "/shop/SpellGroupSettleAccountActivity";//拼团结算
        public static final String SHOP_SEARCH_CPS= "/shop/searchCpsTbsActivity";//搜索
        public static final String SHOP_JD_SPECIAL= "/shop/JDSpecialOfferActivity";//京东专题聚合页
        public static final String SHOP_PDD_CPS= "/shop/pddCpsActivity";//拼多多商城
        public static final String SHOP_SECOND_LIST = "/shop/secondCommonList";//秒杀列表
        public static final String SHOP_NEW_FRIEND = "/shop/newFriend";//新的好友发现列表
        public static final String selectRankingActivity="/shop/SelectRankingActivity";//精选排行榜
        public static final String COMMON_WENVIEW="/shop/commonWebView";// 常用的webview
        /**
         * Has three segments, but with default grouping the group is still the first one. This
         * path therefore belongs to group shop, and the two segments after it are just the rest of
         * the path.
         */
        public static final String  YS_GAODE_TAXIS = "/shop/gaode/taxis";//高德打车
        /**
         * Held in ShopHome, yet its first segment is mustBuy. It is registered and looked up in
         * the same group as the MustBuy routes below, not in shop.
         */
        public static final String SHOW_BIG_IMAGE_ACTIVITY = "/mustBuy/ShowBigImageActivity";//大图显示及长按保存
    }

    /**
     * All MustBuy paths use the mustBuy group, which ShopHome.SHOW_BIG_IMAGE_ACTIVITY also uses.
     */
    public static class MustBuy { // 欲品
        public static final String MustBuyFragment = "/mustBuy/mustBuyFragment";//必热点Fragment
        /**
         * Not the same route as ShopHome.SHOP_MUST_BUY_CLASS: "/mustBuy/mustBuyActivity" and
         * "/shop/MustBuyActivity" differ both in group and in letter case.
         */
        public static final String MustBuyActivity = "/mustBuy/mustBuyActivity";//必热点Activity
        public static final String TB_WEB_ACTIVITY = "/mustBuy/tb_webview_activity";//欲品webview
        public static final String COMMON_IMG_ACTIVITY = "/mustBuy/CommonImageActivity";// 可以查看多图的Activity
    }

    /**
     * All three use the mineCenter group, which is separate from the mine, mineUtil and mineCoupon
     * groups used elsewhere in this file.
     */
    public static class MineCenter { // 个人中心
        public static final String YUE_NOTICE_ACTIVITY = "/mineCenter/yue_notice_activity";
        public static final String COMMON_WEB_VIEW_ACTIVITY = "/mineCenter/common_web_view_activity";
        public static final String OfficeNewsDetailActivity = "/mineCenter/officeNewsDetailActivity";//公告详情

    }

    /**
     * All eight routes are in the vipCenter group. COMMON_ACTIVITY is a path of its own and
     * unrelated to the Common holder's routes further down.
     */
    public static class VipCenter{ // vip中心
        public static final String PERSONAL_INFO_ACTIVITY = "/vipCenter/personalInfoActivity";//个人资料页面
        public static final String SETTING_ACTIVITY = "/vipCenter/settingActivity";//设置页面
        public static final String ID_CARD_ACTIVITY = "/vipCenter/id_card_activity";//身份证页面
        public static final String BANK_CARD_ACTIVITY = "/vipCenter/bank_card_activity";//银行卡页面
        public static final String IDENTIFICATION_ACTIVITY = "/vipCenter/identification_activity";//实名认证页面
        public static final String AVATAR_ACTIVITY = "/vipCenter/avatarActivity";//更换头像
        public static final String CHANGE_PHONE_ACTIVITY = "/vipCenter/changePhone";//更换手机号码
        public static final String COMMON_ACTIVITY = "/vipCenter/commonActivity";//通用界面
    }
    public static class RNLib { // 常用的RN库
        /**
         * ReactRootActivity and TempReactRootActivity share the module group but are two separate
         * routes. The shared remark does not make them aliases.
         */
        public static final String ReactRootActivity = "/module/ReactRootActivity";//启动路径
        public static final String TempReactRootActivity = "/module/TempReactRootActivity";//启动路径
        public static final String CustomService = "/modult/CustomService";//客服
    }

    /**
     * RouterManager.checkLogin resolves APP_LOGIN and casts the result to IModuleService, so
     * whatever is registered there must implement that interface. APP_LOGIN and LOGINSERVICE are
     * distinct paths in different groups, app and service.
     */
    public static class CommonService { // 通用service
        public static final String APP_LOGIN = "/app/appLoginService";//登录
        public static final String APP_LOCATION = "/app/locationService";// 定位
        public static final String LOGINSERVICE = "/service/loginService";//启动路径
    }

    /**
     * ShareService, RnService and PayService each hold one path, in the groups share, rnservice
     * and pay respectively.
     */
    public static class ShareService { //分享service
        public static final String COMMON_SHARE = "/share/commonShareService";//公共分享服务
    }
    public static class RnService{
        //跳转服务
        public static final String OPEN_SERVICE = "/rnservice/openService";
    }

    public static class PayService{
        public static final String PAY_SERVICE = "/pay/payService";
    }

    /**
     * Order paths are split over two groups: order for the settlement, detail, refund and invoice
     * screens, and orderMine for the order centre, the lists and the per-type detail screens
     * below.
     */
    public static class Order { // 订单
        //订单设置
        public static final String ORDER = "/order/OrderSettlementActivity";//结算

        //跳转到订单详情
        public static final String ORDER_DETAIL = "/order/OrderDetailActivity";
        //跳转拼团结算
        public static final String ORDER_GROUP_WORK = "/order/OrderGroupWorkSettlementActivity";
        //跳转秒杀结算
        public static final String ORDER_SECOND_KILL = "/order/OrderSecondKillSettlementActivity";

        //退货模块
        public static final String ORDER_REFUND_INDEX = "/order/refund/RefundIndexActivity";
        /**
         * The refund paths have three segments, but with default grouping their group is still
         * order. For example, "/order/refund/RefundProgressActivity" falls in group order, and
         * refund is only part of the remaining path.
         */
        public static final String ORDER_REFUND_PROGRESS = "/order/refund/RefundProgressActivity";
        public static final String ORDER_REFUND_APPLY = "/order/refund/RefundApplyActivity";
        public static final String ORDER_REFUND_RESULT = "/order/refund/RefundResultActivity";
        public static final String ORDER_REFUND_INPUT_LOGISTICS = "/order/refund/RefundInputLogisticsActivity";
        //发票
        public static final String ORDER_INVOICE_ACTIVITY ="/order/InvoiceActivity";

        //我的订单
        public static final String ORDER_CENTER = "/orderMine/OrderCenterActivity";
        //全部订单
        public static final String AllOrderListActivity = "/orderMine/AllOrderListActivity";
        //拼团订单详情
        public static final String SpellGroupOrderDetailActivity = "/orderMine/SpellGroupOrderDetailActivity";
        //抢购订单列表
        public static final String GeneralOrderListActivity = "/orderMine/GeneralOrderListActivity";
        //普通单个订单列表
        public static final String GeneralSingleListOrderActivity = "/orderMine/GeneralSingleListOrderActivity";
        //拼团成员信息
        public static final String SpellGroupOrderMemberInfoActivity = "/orderMine/SpellGroupOrderMemberInfoActivity";
        //电影订单详情
        public static final String MoviesOrderDetailActivity = "/orderMine/MoviesOrderDetailActivity";
        //酒店订单详情
        public static final String HotelOrderDetailActivity = "/orderMine/HotelOrderDetailActivity";
        // 视频卡订单详情
        public static final String VideoCardOrderDetailActivity = "/orderMine/VideoCardOrderDetailActivity";
        //常见问题
        public static final String FrequentlyAskedQuestionsActivity = "/orderMine/FrequentlyAskedQuestionsActivity";
        //砍价帮帮助
        public static final String  BargainingHelperActivity = "/orderMine/BargainingHelperActivity";
        //砍价帮详情
        public static final String BargainingDetailActivity = "/orderMine/BargainingDetailActivity";
        //积分商城订单详情
        public static final String IntegralMallOrderDetailActivity =  "/orderMine/IntegralMallOrderDetailActivity";
    }

    /**
     * All routes here are in the mineUtil group. The integral-mall routes in this holder are
     * separate from Order.IntegralMallOrderDetailActivity, which sits in orderMine.
     */
    public static class CommonlyUsedUtil{ // 常用工具，常用的信息
        public static final String COMMON_USED_BROWSE = "/mineUtil/BrowseRecordsActivity";//浏览记录
        public static final String COMMON_USED_BEANS = "/mineUtil/YueBeansActivity";//悦豆
        public static final String COMMON_USED_BEANS_RULES = "/mineUtil/YueBeansRulesActivity";//悦豆规则
        public static final String COMMON_USED_INTEGRAL = "/mineUtil/IntegralShopActivity";//积分商城
        public static final String IntegralMallExchangeActivity = "/mineUtil/IntegralMallExchangeActivity";//积分商城兑换界面
        public static final String COMMON_USED_DETAIL = "/mineUtil/IntegralMallDetail";//积分商城 商品详情
        /**
         * A different path from Order.IntegralMallOrderDetailActivity: the two differ in group and
         * in last segment, so they resolve to different targets.
         */
        public static final String COMMON_USED_INTEGRAL_ORDER = "/mineUtil/IntegralMallOrder";//积分商城 订单页面
    }

    /**
     * All routes here are in the local group. COUPON_HOME is a different route from the coupon and
     * mineCoupon paths in Coupon and Villa.
     */
    public static class Local{ // 同城
        public static final String LOCAL_HOME = "/local/localHomeActivity";//附近/同城首页
        /**
         * PHONE_RECHERGE_DETAIL and VIDEO_RECHERGE_DETAIL carry the same remark but point at
         * different last segments, so they are two routes.
         */
        public static final String PHONE_RECHERGE_DETAIL= "/local/RechargePhoneDetailActivity"; //视频、话费充值详情页
        public static final String VIDEO_RECHERGE_DETAIL = "/local/RechargeVideoDetailActivity";  //视频、话费充值详情页
        public static final String ELM_MAIN_ACTIVITY = "/local/ElmMainActivity";//饿了么首页
        public static final String LIFE_RECHARGE_HOME = "/local/LifeRechargeHomeActivity";//话费、视频、加油卡
        public static final String COUPON_HOME = "/local/CouponHomeActivity";//优惠券首页
        public static final String COUPON_MEITUAN = "/local/CouponMeiTuanActivity";//美团
        public static final String BIGKIN_ACTIVITY = "/local/BigKinActivity";//大砍价主页
        public static final String BIG_KING_WRITE_INFO = "/local/BigKingWriteInfoActivity";//大砍价参加之前信息填写页面
        public static final String BIGKIN_RESULT = "/local/BigKinResultActivity";//大砍价 砍价结果页面
        public static final String BIGKIN_DETAIL = "/local/BigKinDetailActivity";//大砍价 砍价详情
    }

    /**
     * All eleven wallet paths use the wallet group. MyWallet has two segments and the other ten
     * have three; for example, "/wallet/MyWallet/PayResultActivity" still groups under wallet,
     * with MyWallet only part of the path.
     */
    public static class Wallet{ // 账户详情
        public static final String MyWallet = "/wallet/MyWalletActivity";//钱包主页
        public static final String MyWalletPurchaseSettlement = "/wallet/MyWallet/PurchaseSettlementActivity";//购物分润结算
        public static final String MyWalletSaleSettlement = "/wallet/MyWallet/SaleSettlementActivity";//销售分润结算
        public static final String MyWalletSettlementRecord = "/wallet/MyWallet/SettlementRecordActivity";// 销售分润结算记录
        public static final String MyWalletSettlementDetails = "/wallet/MyWallet/SettlementDetailsActivity";// 购物分润结算记录
        public static final String MyWalletDealDetails = "/wallet/MyWallet/DealDetatilsActivity";//交易详情
        public static final String MyWalletRechargeAgreement = "/wallet/MyWallet/RechargeAgreementActivity";//悦币充值协议
        public static final String MyWalletCommissionBalance = "/wallet/MyWallet/CommissionBalanceActivity";//悦币充值
        public static final String MyWalletPayResult = "/wallet/MyWallet/PayResultActivity";//支付结果
        public static final String MyWalletSalesBalance = "/wallet/MyWallet/SalesBalanceActivity";//销售余额充值
        public static final String MyWalletCommissionToBalance = "/wallet/MyWallet/CommissionToBalanceActivity";//悦币兑换悦币余额
    }

    /**
     * PresentCouponDetailPage shares the coupon group with Villa.COUPONPAGE, while CouponListPage
     * is in mineCoupon. CouponListPage and Villa.COUPONPAGE end in the same segment but differ in
     * group, so they are separate routes.
     */
    public static class Coupon{ //优惠券详情
        public static final String PresentCouponDetailPage = "/coupon/PresentCouponDetailPageActivity";//常规优惠券详情页
        public static final String CouponListPage = "/mineCoupon/CouponActivity";//可使用的优惠劵列表
    }

    /**
     * A single route in its own group, myInvite.
     */
    public static class Invite{ //邀请好友
        public static final String MyInvite= "/myInvite/MyInviteActivityActivity";//我的邀请好友
    }


    /**
     * CreditCard is the only group in this file that starts with an upper-case letter. Paths are
     * compared as written, so a lower-case "/creditCard/..." would be a different route.
     */
    public static class CreditCardApplication{ //信用卡申请
        public static final String CreditCardHomeActivity = "/CreditCard/CreditCardHomeActivity";//信用卡主页
        public static final String CreditCardSharePosterActivity = "/CreditCard/CreditCardSharePosterActivity";//分享海报
        public static final String MoreCreditCard = "/CreditCard/MoreCreditCardActivity";//更多信用卡
        public static final String MyCreditCardOrder = "/CreditCard/MyCreditCardOrder";//我的信用卡订单
        public static final String CreditCardApplicant= "/CreditCard/CreditCardApplicantActivity";//信用卡申请人
        public static final String CreditCardApplicationHome= "/CreditCard/CreditCardApplicationHome";//申请页面
        public static final String CreditCardApplicationBank= "/CreditCard/CreditCardApplicationBank";//银行办理页面
        public static final String RewardRulesActivity= "/CreditCard/RewardRulesActivity";//奖励规则
        public static final String CreditCardPromotionPosterActivity= "/CreditCard/CreditCardPromotionPosterActivity";//推广海报
        public static final String CreditCardRecordActivity= "/CreditCard/CreditCardRecordActivity";//邀请记录
    }

    /**
     * Both QR-code routes use the mine group, which is different from mineCenter, mineUtil and
     * mineCoupon.
     */
    public static class Qrcode{ //二唯码
        public static final String MYQRCODE = "/mine/myQrcodeActivity";
        public static final String MYQRCODEPOSTERSHARE = "/mine/SharePosterActivity";
    }


    public static class Growth{ // 成长值
        public static final String GROWTH_VALUE_REMIND = "/growth/growthValueActivity";//成长值提醒
    }

    /**
     * The field shares the simple name Scan with its holder class. Java keeps type and field names
     * apart, so RouterPath.Scan.Scan names the string.
     */
    public static class Scan { // 二维码扫描
        public static final String Scan = "/scan/ScanRegisterActivity";
    }
    /**
     * All six routes use the mainOil group, which is distinct from the main group of MAIN_APP and
     * GLOBAL_DIALOG.
     */
    public static class Oil { //加油卡
        public static final String OILMAINACTIVITY = "/mainOil/OilMainActivity";//加油卡（主页面）
        public static final String ADDOILCLASS = "/mainOil/AddOilActivity";//添加卡
        public static final String TOTALOILACTV = "/mainOil/TotalOilActivity";//总管理
        public static final String OILHELPERLIST = "/mainOil/oilHelperList";//油管家列表
        public static final String OILHELPVIDEO = "/mainOil/oilHelperVideo";
        public static final String OILHELPDETAIL = "/mainOil/oilHelperDetail";
    }

    /**
     * Both sign-in routes use the sign group.
     */
    public static class Sign { //签到
        public static final String PresentSignPage = "/sign/SignActivity";//签到页面
        public static final String PresentSignRankPage = "/sign/SignRankActivity";//签到排行
    }

    /**
     * Villa does not group its paths: its ten constants spread over nine first segments, and only
     * VILLAPAGE and VILLACARD share villa. COUPONPAGE lands in the coupon group alongside
     * Coupon.PresentCouponDetailPage.
     */
    public static class Villa { //精选别墅
        public static final String VILLAPAGE = "/villa/VillaActivity";//主页面
        public static final String VILLACARD = "/villa/VillaCardActivity";//正品卡
        public static final String TRAINERPAGE = "/trainer/TrainerActivity";//开课啦
        public static final String ENTITYCARD= "/entity/EntityCardActivity";//腾讯实体卡
        public static final String HOUSEKEEP= "/house/HouseKeepActivity";//家工房
        public static final String COUPONPAGE= "/coupon/CouponActivity";//优惠券页
        public static final String MYCOLLECT= "/collect/MyCollectActivity";//我的收藏
        public static final String MYYUEDOU= "/yuedou/MyYueDouActivity";//我的悦豆
        public static final String DIDIACTIVITY="/didi/DiDiActivity";//滴滴激活Activity
        public static final String HOUSESERVER="/houseserver/FiveEightHouseServer";//58房屋服务
    }

    /**
     * CategoryHomePageMain and CategoryHomePageFragment share the common group but name different
     * last segments.
     */
    public static class Common {
        public static final String CategoryHomePageMain = "/common/CommonCategoryHomePageActivity";//通用分类列表页
        public static final String CategoryHomePageFragment = "/common/YTShopFootFragment";
    }

    /**
     * All seventeen routes share one group, railway. RefundTipsActivity here is a separate path
     * from the Order refund routes, which live in order.
     */
    public static class RailwayTicket {
        public static final String RailwayTicketHome = "/railway/RailwayTicketHome";
        public static final String RailwayCheck12306 = "/railway/RailwayCheck12306";
        public static final String RailwayNeedCheckPassengerList = "/railway/RailwayNeedCheckPassengerList";
        public static final String RailwayNumberListActivity = "/railway/RailwayNumberListActivity";
        public static final String RailwayTicketOrderDetailActivity = "/railway/RailwayTicketOrderDetailActivity";
        public static final String RailwayTicketOrderListActivity = "/railway/RailwayTicketOrderListActivity";
        public static final String RailwayConfirmOrderActivity = "/railway/RailwayConfirmOrderActivity";
        public static final String RailwayOrderPayActivity = "/railway/RailwayOrderPayActivity";
        //选择时间
        public static final String RailwayTicketChoiceDateActivity = "/railway/RailwayTicketChoiceDateActivity";
        public static final String RailwayTicketChoosePassengerActivity = "/railway/RailwayTicketChoosePassengerActivity";
        //选择站台
        public static final String RailwayTicketStationSelectedActivity = "/railway/RailwayTicketStationSelectedActivity";
        //添加乘车人
        public static final String RailwayTicketAddPassengerActivity = "/railway/RailwayTicketAddPassengerActivity";
        //登陆12306账户信息
        public static final String RailwayTicketOfficialLogin = "/railway/RailwayTicketOfficialLogin";
        public static final String Railway12306AgreementActivity = "/railway/Railway12306AgreementActivity";
        public static final String RefundTipsActivity = "/railway/RefundTipsActivity";
        //对账中心
        public static final String AccountCheckActivity = "/railway/AccountCheckActivity";
        public static final String AccountCheckMsgActivity = "/railway/AccountCheckMsgActivity";
    }
}

/*
 * Names the order list kinds as string keys, and each key's value equals its constant's own name,
 * so a key reads the same as text as it does in code.
 */
package com.lorvitix.oil.ui.orderCenter.orderChannel;

public class OrderListType {
    public static final String CaoCaoOrderList = "CaoCaoOrderList";//打车订单
    public static final String MovieOrderList = "MovieOrderList";//影票订单
    public static final String HotelOrderList = "HotelOrderList";//酒店订单
    public static final String TravelOrderList = "TravelOrderList";//旅行订单
    public static final String BargainOrderListPage = "BargainOrderListPage";//砍价订单列表
    public static final String ShopOrderListPage = "ShopOrderListPage";//购物订单
    public static final String PartnerOrderListPage = "PartnerOrderListPage";//合伙人提货券订单列表
    /**
     * GeneralOrderListTabFragmentModel.getOilOrderList passes this key as the orderType argument
     * of getParams when it builds the oil list request.
     */
    public static final String OilOrderListPage = "OilOrderListPage";//加油订单列表
    public static final String LiveOrderList = "LiveOrderList";//直播订单列表
    public static final String VideoOrderList = "VideoOrderList";//视频订单列表
    public static final String FlashSale = "FlashSale";//秒杀订单列表
    public static final String IntegralMallOrderList = "IntegralMallOrderList";//积分商城订单列表
    public static final String TimeAtHalfPrice = "TimeAtHalfPrice";//虚拟商品订单列表
    public static final String RefundOrderList = "RefundOrderList";//退款订单列表
    public static final String HaoDaiFuOrderListPage = "HaoDaiFuOrderListPage";//好待付订单列表
    public static final String YuePhoneChargeOrder = "YuePhoneChargeOrder";//饭票充值
}

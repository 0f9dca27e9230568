/*
 * Declares the Retrofit endpoints for the refueling module: fuel prices and lists, help and rule
 * text, order creation and payment on the v2 and v3 order paths, and member-side calls such as
 * balance, villa and share poster. Most endpoints embed an absolute base URL from RefuelingConst,
 * which Retrofit uses instead of the base URL its instance was built with. Each method returns a
 * cold Observable, so nothing is sent until the caller subscribes. Most responses arrive wrapped
 * in BaseBean.
 */
package com.lorvitix.oil.net;

import static com.lorvitix.oil.net.RefuelingConst.MINE_BASE_URL;
import static com.lorvitix.oil.net.RefuelingConst.OIL_BASE_URL;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.lorvitix.oil.ui.order.bean.OilOrderBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.BalanceBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.DiDiBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.DoctorBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.HotVillaBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.HouseServerBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.InputPrice;
import com.lorvitix.oil.ui.thirdPartRights.bean.InputSelect;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilHelpDetailBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilHelpListBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilList;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilMain;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilShareBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangeInputBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangeOilList;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangeOrderBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangePayBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrderBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.PayBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.PayVersionBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.PuddleOilBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.RulesBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.ThirdPartBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.VersionBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.VillaCardBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RefuelingRetrofitService {

    /**
     * 检查壳版本
     */

    @POST(OIL_BASE_URL + "fuel/v4/version")
    Observable<BaseBean<VersionBean>> getOilVersion(@Body Map<String, Object> bodyMap);

    /**
     * 壳内购买支付
     */

    @POST(OIL_BASE_URL + "fuel/v2/realPrice")
    Observable<BaseBean<InputSelect>> getInputPrice(@Body Map<String, Object> bodyMap);

    /**
     * Served from the member gateway base rather than the oil base, and shares its OilMain
     * response type with getOilMainZhiDing.
     */
    @POST(MINE_BASE_URL + "app/member/fuelStrategy")
    Observable<BaseBean<OilMain>> getOilMain(@Body Map<String, Object> bodyMap);

    /**
     * 特价油入口
     */

    @POST(OIL_BASE_URL + "fuel/{path}")
    Observable<BaseBean<OilList>> getOilListMain(@Path(value = "path", encoded = true) String path,@Body Map<String,Object> bodyMap);

    /**
     * 摸底油入口
     */

    @POST(OIL_BASE_URL + "fuel/{path}")
    Observable<BaseBean<PuddleOilBean>> getPuddleDetail(@Path(value = "path", encoded = true) String path,@Body Map<String,Object> bodyMap);


    /**
     * 购买抵扣规则说明
     */

    @GET(OIL_BASE_URL + "fuel/{path}/getDiscountRule")
    Observable<BaseBean<RulesBean>> getRulesList(@Path("path") String path);

    /**
     * 用油帮助说明
     */

    @GET(OIL_BASE_URL + "fuel/{path}/getHelpList")
    Observable<BaseBean<OilHelpListBean>> getHelpList(@Path("path") String path);


    /**
     * 用油帮助详情
     */

    @POST(OIL_BASE_URL + "fuel/{path}/getHelpInfo")
    Observable<BaseBean<List<OilHelpDetailBean.DataBean>>> getHelpDetail(@Path("path") String path, @Body Map<String,Object> map);

    /**
     * 获取第三方平台链接
     */

    @POST(OIL_BASE_URL + "fuel/v4/gasPay")
    Observable<BaseBean<ThirdPartBean>> getGasPay(@Body Map<String,Object> bodyMap);


    /**
     * 检查是否需要升级
     */

    @POST(OIL_BASE_URL + "order/getPayVersion")
    Observable<BaseBean<PayVersionBean>> getPayVersion(@Body Map<String,Object> bodyMap);

    /**
     * 提交订单
     */
    @POST(OIL_BASE_URL + "fuel/v2/order/createOilOrder")
    Observable<BaseBean<OrderBean>> getCreateOrder(@Body Map<String,Object> bodyMap);

    /**
     * 用余额支付
     */
    @POST(OIL_BASE_URL + "fuel/v2/order/balancePay")
    Observable<BaseBean<JSONObject>> getPayBalance(@Body Map<String,Object> bodyMap);

    /**
     * 获取金额
     */
    @GET(OIL_BASE_URL + "app/member/getMemberBalance")
    Observable<BaseBean<BalanceBean>> getBalance();

    /**
     * The response is parsed straight into HouseServerBean with no BaseBean wrapper.
     */
    @POST(MINE_BASE_URL + "app/member/fiveEight")
    Observable<HouseServerBean> getHouseServer(@Body Map<String,Object> bodyMap);

    /**
     * 重新支付
     */
    @POST(OIL_BASE_URL + "fuel/v2/order/rePay")
    Observable<PayBean> getPayOrder(@Body Map<String,Object> bodyMap);

    /**
     * The path starts with a slash but has no scheme or host. Retrofit resolves it against the
     * host of the instance's own base URL and drops that base URL's path.
     */
    @POST("/pms/fuelCover")
    Observable<BaseBean<OilMain>> getOilMainZhiDing(@Body Map<String,Object> bodyMap);

    /**
     * 橙油接口 列表
     */
    @POST(OIL_BASE_URL + "fuel/v3/list")
    Observable<BaseBean<OrangeOilList>> getOrangeOilData(@Body Map<String,Object> bodyMap);

    /**
     * 橙油接口 购买油金额
     */
    @POST(OIL_BASE_URL + "fuel/v3/realPrice")
    Observable<BaseBean<OrangeInputBean>> getOrangeInput(@Body Map<String,Object> bodyMap);

    /**
     * 橙油接口 创建订单
     */
    @POST(OIL_BASE_URL + "fuel/v3/createOilOrder")
    Observable<BaseBean<OrangeOrderBean>> getOrangeCreateOrder(@Body Map<String,Object> bodyMap);

    /**
     * 橙油接口 余额支付
     */
    @POST(OIL_BASE_URL + "fuel/v3/order/balancePay")
    Observable<BaseBean<JSONObject>> getOrangePayBalance(@Body Map<String,Object> bodyMap);

    /**
     * 橙油接口 重新支付
     */
    @POST(OIL_BASE_URL + "fuel/v3/rePay")
    Observable<BaseBean<OrangePayBean>> getOrangePayOrder(@Body Map<String,Object> bodyMap);

    /**
     * 滴滴接口
     */
    @POST(OIL_BASE_URL + "didi/v1/charging")
    Observable<BaseBean<List<DiDiBean.DataBean>>> getDidiData(@Body Map<String,Object> bodyMap);

    /**
     * 生成分享海报
     */
    @POST("https://gateway.member.example/shop/v1/mall/V4/generatePoster")
    Observable<BaseBean<OilShareBean.DataBean>> getOilShareData(@QueryMap Map<String,Object> queryMap);

    /**
     * Posts to the oil base URL itself with no endpoint suffix, and the response is parsed
     * directly as DoctorBean rather than through BaseBean.
     */
    @POST(OIL_BASE_URL)
    Observable<DoctorBean> getHaoDaiFu(@Body Map<String,Object> bodyMap);

    @POST(OIL_BASE_URL + "fuel/{path}")
    Observable<BaseBean<InputPrice>> getChooseDetail(@Path(value = "path", encoded = true) String path, @Body Map<String,Object> bodyMap);

    /**
     * 订单列表
     */
    @POST(OIL_BASE_URL + "order/list")
    Observable<BaseBean<List<OilOrderBean.DataBean>>> getOilOrderList(@QueryMap Map<String, Object> queryMap);

    /**
     * 度假别墅查询
     */
    @POST(MINE_BASE_URL + "app/mall/hotelActivity")
    Observable<BaseBean<HotVillaBean>> getVillaData(@Body Map<String,Object> bodyMap);

    /**
     * 度假别墅首页显示
     */
    @POST(MINE_BASE_URL + "app/mall/checkMallHotel")
    Observable<BaseBean<VillaCardBean>> getVillaCardData(@Body Map<String,Object> bodyMap);
}

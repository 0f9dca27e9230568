/*
 * Shows a fuel order confirmation screen filled from Intent extras, creates the order through the
 * presenter and then drives payment for it. initData asks for the user's balance, and getBalance
 * decides whether balance payment is offered. A pay tap goes toPay → putCreateOrder →
 * getCreateOrder, which stores the order number and opens the pay dialog. WeChat and Alipay go
 * through getPayVersion, and Alipay also through getPayResult; balance payment encrypts the
 * password and order and ends in getPayBalance. The isPay flag lets onResume open the result page
 * after an external pay app returns, and a cancelled result with request code 101 offers to reopen
 * the dialog.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base_module.utils.DialogUtils;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.net.YsHttpUtil;
import com.example.baselib.utils.utils.AESUtils;
import com.example.baselib.utils.utils.CommonActivityManager;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.StringUtils;
import com.example.baselib.widget.TitleBar;
import com.google.gson.Gson;
import com.lorvitix.oil.R;
import com.lorvitix.oil.R2;
import com.lorvitix.oil.ui.thirdPartRights.bean.AesOrderBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.BalanceBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangeOrderBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangePayBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.PayVersionBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.OrangeSureOrderContract;
import com.lorvitix.oil.ui.thirdPartRights.presenter.OrangeSureOrderPresenter;
import com.brivarel.pay.YsPayUtil;
import com.brivarel.pay.dialog.DismissCallBack;
import com.brivarel.pay.dialog.IPayCallBack;
import com.brivarel.router.service.IPayService;
import com.brivarel.router.service.PayBusinessType;

import java.math.BigDecimal;
import java.util.Map;

import mvp.ljb.kt.act.BaseMvpActivity;

public class OrangeSureOrderActivity extends BaseMvpActivity<OrangeSureOrderContract.IPresenter> implements OrangeSureOrderContract.IView, DismissCallBack{


    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_oilsize)
    TextView tvOilsize;
    @BindView(R2.id.constraintLayout)
    ConstraintLayout clLayout1;
    @BindView(R2.id.liter)
    TextView liter;
    @BindView(R2.id.textViewAward)
    TextView textviewAward;
    @BindView(R2.id.tv_award)
    TextView tvAward;
    @BindView(R2.id.textView04Discounts)
    TextView textviewDiscounts;
    @BindView(R2.id.tv_discounts)
    TextView tvDiscounts;
    @BindView(R2.id.textViewPrice)
    TextView textviewPrice;
    @BindView(R2.id.textViewOilsize)
    TextView textviewOilsize;
    @BindView(R2.id.textview1)
    TextView textview1;
    @BindView(R2.id.textview2)
    TextView textview2;
    @BindView(R2.id.textview3)
    TextView textview3;
    @BindView(R2.id.textview4)
    TextView textview4;
    @BindView(R2.id.textview5)
    TextView textview5;
    @BindView(R2.id.service_price)
    TextView service_price;
    @BindView(R2.id.textViewName)
    TextView textviewName;
    @BindView(R2.id.tv_mingxi)
    TextView tvMingxi;
    @BindView(R2.id.img_up)
    ImageView imgUp;
    @BindView(R2.id.ll_every_night_detail)
    RelativeLayout llEveryNightDetail;
    @BindView(R2.id.tv_litre)
    TextView tvLitre;
    @BindView(R2.id.tv_allPrice)
    TextView tvAllPrice;
    @BindView(R2.id.cv_pay)
    CardView cvPay;
    @BindView(R2.id.orange_service_view)
    ConstraintLayout service_view;
    @BindView(R2.id.balance_tv)
    TextView balance_tv;

    @BindView(R2.id.view_0)
    View view1;
    @BindView(R2.id.view_1)
    View view2;
    @BindView(R2.id.view_2)
    View view3;
    @BindView(R2.id.view_3)
    View view4;
    @BindView(R2.id.view_4)
    View view5;
    @BindView(R2.id.view_5)
    View view6;
    @BindView(R2.id.view_6)
    View view7;
    @BindView(R2.id.orange_bottom_service_price)
    TextView bottomServicePrice;
    @BindView(R2.id.orange_bottom_service)
    RelativeLayout bottomService;
        //是否展示余额支付
    private boolean isShowBalancePay;

    private int isHasPayWord;

    /**
     * Set only in getBalance, so it stays unset when the app name is "2", because initData skips
     * the balance request in that case.
     */
    private BigDecimal balance;

    @BindView(R2.id.orange_input_info)
    TextView orange_input_info;
    @BindView(R2.id.tv_bottom_discount)
    TextView mTvBottomDiscount;
    @BindView(R2.id.rl_vip_bottom_discount_pop)
    RelativeLayout mLlVipBottomDiscountPop;
    @BindView(R2.id.rl_coupon_bottom_discount_pop)
    RelativeLayout mLlCouponBottomDiscountPop;
    @BindView(R2.id.tv_vip_bottom_discount_pop)
    TextView mTvVipBottomDiscountPop;
    @BindView(R2.id.tv_coupon_bottom_discount_pop)
    TextView mTvCouponBottomDiscountPop;
    @BindView(R2.id.tv_online_pay_pop)
    TextView mTvOnlinePayPop;
    @BindView(R2.id.v_bg)
    View vBg;
    @BindView(R2.id.tv_bottom_coupon)
    TextView mTvBottomCoupon;
    @BindView(R2.id.ll_wx)
    LinearLayout llWx;
    @BindView(R2.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R2.id.wx_selscter)
    RadioButton wxSelscter;
    @BindView(R2.id.zfb_selscter)
    RadioButton zfbSelscter;
    @BindView(R2.id.wx_selscter_ye)
    RadioButton yeSelscter;
    /**
     * Payment method code sent to the server: 2 WeChat, 4 Alipay, 3 balance. The radio buttons set
     * it, and the pay dialog's startPay overwrites it.
     */
    int payMode = 2;
    /**
     * totalPrice comes from the "totalPrice" extra, or "0" if that is empty. orderSon holds the
     * order number from getCreateOrder and is used by every later pay call and by the result
     * navigation.
     */
    private String totalPrice,order,orderSon;
    private boolean isPayClick=false;//是否允许点击支付
    /**
     * Pay version from getPayVersion. getPayResult reads it to choose the Alipay call form; the
     * Alipay request is only sent from getPayVersion, so it is always set first.
     */
    private int payVerson;
    /**
     * True once an external payment has been launched, so that onResume routes to the result page.
     * intoDetail and a cancelled result clear it.
     */
    private boolean isPay=false;    //支付状态
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sure_order;
    }

    @Override
    public Class<? extends OrangeSureOrderContract.IPresenter> registerPresenter() {
        return OrangeSureOrderPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar mTitleBar) {
        super.initCommonTitleBar(mTitleBar);
        mTitleBar.setTitle("确认订单");
    }

    @Override
    protected void initView() {
        super.initView();
        // For app name "2" the labels are renamed and both service-fee rows are hidden; any other
        // app name shows the service fee and a label saying the amount includes it.
        if ("2".equals(YsHttpUtil.getInstance().getAppName())) {
            textviewDiscounts.setText("会员专享");
            textviewAward.setText("优惠券");
            orange_input_info.setText("加油金额");
            service_view.setVisibility(View.GONE);
            bottomService.setVisibility(View.GONE);
            mTvBottomDiscount.setText("会员专享");
            mTvBottomCoupon.setText("优惠券");
        }else {
            textviewDiscounts.setText("优惠直降");
            textviewAward.setText("奖励");
            orange_input_info.setText("加油金额(已含服务费)");
            service_view.setVisibility(View.VISIBLE);
            bottomService.setVisibility(View.VISIBLE);
        }

        totalPrice = getIntent().getStringExtra("totalPrice");
        // Defaulting to "0" keeps the later new BigDecimal(totalPrice) calls from throwing
        // NumberFormatException on an empty extra.
        if (TextUtils.isEmpty(totalPrice)) {
            totalPrice = "0";
        }
        //明细折叠
        tvMingxi.setTag(0);
        {
            tvName.setText(getIntent().getStringExtra("name"));
            // Missing extras are concatenated as the text "null", e.g. an absent gunId shows
            // "...null号枪".
            tvOilsize.setText(getIntent().getStringExtra("currentOilName") + getIntent().getStringExtra("gunId") + "号枪");
            liter.setText("约" + getIntent().getStringExtra("oilweight") + "L");
            tvLitre.setText("¥" + totalPrice);
            mTvOnlinePayPop.setText("¥" + totalPrice);
            tvDiscounts.setText("-¥" + getIntent().getStringExtra("plummets"));
            tvDiscounts.setTextColor(getResources().getColor(R.color.color_F7263C));
            tvDiscounts.setTextSize(17);
            tvAward.setText("-¥" + getIntent().getStringExtra("coupon"));

            mTvVipBottomDiscountPop.setText("-¥" + getIntent().getStringExtra("plummets"));
            mTvCouponBottomDiscountPop.setText("-¥" + getIntent().getStringExtra("coupon"));

            service_price.setText("¥" + getIntent().getStringExtra("serviceFee"));
            bottomServicePrice.setText("¥" + getIntent().getStringExtra("serviceFee"));
            tvAllPrice.setText("" + totalPrice);
        }
    }

    @OnClick({R2.id.cv_pay,R2.id.tv_mingxi,R2.id.v_bg,R2.id.wx_selscter,R2.id.zfb_selscter,R2.id.wx_selscter_ye})
    public void onViewClicked(View view) {
        // Dispatches every click bound in the annotation by view id.
        if (view.getId() == R.id.cv_pay) {
            toPay();

        }else if (view.getId() == R.id.tv_mingxi) {//明细
            // The tag is a boxed Integer, so equals(0) compares against Integer 0 and matches the
            // value set in initView.
            if (tvMingxi.getTag().equals(0)) {
                LogUtil.Log("name tag" + tvMingxi.getTag());
                tvMingxi.setTag(1);
                llEveryNightDetail.setVisibility(View.VISIBLE);
            } else {
                tvMingxi.setTag(0);
                llEveryNightDetail.setVisibility(View.GONE);
            }
        }else if (view.getId() == R.id.v_bg) {
            llEveryNightDetail.setVisibility(View.GONE);
            tvMingxi.setTag(0);

        }else if (view.getId() == R.id.v_bg) {
            llEveryNightDetail.setVisibility(View.GONE);
            tvMingxi.setTag(0);
        }else if (view.getId() == R.id.wx_selscter) {
            // The three radio buttons are kept exclusive by hand: each branch checks its own
            // button and unchecks the other two.
            payMode=2;
            wxSelscter.setChecked(true);
            zfbSelscter.setChecked(false);
            yeSelscter.setChecked(false);
        }else if (view.getId() == R.id.zfb_selscter) {
            payMode=4;
            wxSelscter.setChecked(false);
            zfbSelscter.setChecked(true);
            yeSelscter.setChecked(false);
        }else if (view.getId() == R.id.wx_selscter_ye) {
            payMode=3;
            wxSelscter.setChecked(false);
            zfbSelscter.setChecked(false);
            yeSelscter.setChecked(true);
        }
    }

    /**
     * Builds the create-order request from the Intent extras. Note the key mapping: "gasKeyId"
     * takes the "gasId" extra and "gasId" takes the "id" extra. payType is the current int
     * payMode, and the other values are strings. The response arrives in getCreateOrder.
     */
    private void toPay() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("amountGun", getIntent().getStringExtra("amount_gun"));
        map.put("gasKeyId", getIntent().getStringExtra("gasId"));
        map.put("gasId", getIntent().getStringExtra("id"));
        map.put("oilNumberId", getIntent().getStringExtra("oilNumberId"));
        map.put("oilName", getIntent().getStringExtra("currentOilName"));
        map.put("payAmount", totalPrice);
        map.put("litre", getIntent().getStringExtra("oilweight"));
        map.put("payType", payMode);
        map.put("gunNo", getIntent().getStringExtra("gunId"));
        map.put("oilType", getIntent().getStringExtra("type"));

        map.put("gasName", getIntent().getStringExtra("name"));
        map.put("priceYfq", getIntent().getStringExtra("priceYfq"));
        map.put("priceGun", getIntent().getStringExtra("priceGun"));
        getPresenter().putCreateOrder(map);
    }
    private void toOrderDetailActivity() {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("orderSn",orderSon);
        ARouter.getInstance()
                .build("/order/OrderDetailActivity")
                .withString("redirectInfo", jsonObject.toJSONString())
                .navigation();
    }
    @Override
    protected void initData() {
        super.initData();
        // The balance is fetched only when the app name is not "2", matching getDialog, which
        // turns balance payment off for that app.
        if (!"2".equals(YsHttpUtil.getInstance().getAppName())) {
            getPresenter().getBalanceData();
        }
    }
    /*获取用户余额*/
    @Override
    public void getBalance(BalanceBean data) {
        // An empty balance string counts as zero rather than being passed to BigDecimal, which
        // would throw.
        if (TextUtils.isEmpty(data.getBalanceMoney())){
            balance = new BigDecimal("0");
        }else {
            balance = new BigDecimal(data.getBalanceMoney());
        }
        // compareTo ignores scale, so balance "10" against total "10.00" gives 0 and balance pay
        // is offered. Balance 9.50 against total 10 gives -1, so it is not.
        isShowBalancePay = balance.compareTo(new BigDecimal(totalPrice)) >= 0;
    }
    @Override
    public void getCreateOrder(OrangeOrderBean data) {
        if (data != null && data != null) {
            // The order number is kept in orderSon before the dialog opens, because the dialog
            // callbacks and the result pages all read it.
            orderSon = data.getOrderNo();
            getDialog(orderSon);
        }
    }
    /*三方支付结果*/
    @Override
    public void getPayResult(OrangePayBean data) {
        // Only Alipay is handled here. Pay versions 4 and 3 pass the gateway URL, and version 2
        // passes the gateway body serialized to JSON with Gson.
        if (payMode == 4) {
            if (payVerson == 4) {
                ((IPayService) ARouter.getInstance().build("/pay/payService").navigation()).aliPay(4, data.getGetwayUrl());
            } else if (payVerson == 3) {
                ((IPayService) ARouter.getInstance().build("/pay/payService").navigation()).aliPay(payVerson, data.getGetwayUrl());
            } else if (payVerson == 2) {
                ((IPayService) ARouter.getInstance().build("/pay/payService").navigation()).aliPay(payVerson, new Gson().toJson(data.getGetwayBody()));
            }
            // isPay is set after the Alipay branch runs, even when no version matched, so
            // returning to this screen goes to the result page.
            isPay = true;
        }
    }
    //密码
    @Override
    public void enterPassWord(String pwd) {

    }

    /**
     * 余额支付
     */
    private void toBalancePay(String pwd, String order) {
        //字符串转JSON
        AesOrderBean aesWordBean = new AesOrderBean();
        // The order number and password are packed into one bean, serialized with fastjson and
        // AES-encrypted. If encryption throws, the stack trace is printed and aesData stays ""
        // when the request is built.
        aesWordBean.orderNo = order;
        aesWordBean.word = pwd;
        String jsonWordBean = JSON.toJSONString(aesWordBean);
        String aesData = "";
        try {
            //加密参数
            aesData = AESUtils.encrypt(jsonWordBean, "YOUR_AES_KEY_16B");
        } catch (Exception e) {
            e.printStackTrace();
        }
        //包装加密后的参数
        ArrayMap<String, Object> data = new ArrayMap<>();
        // The request carries the AESUtils.VIPARA IV alongside the ciphertext.
        data.put("iv", AESUtils.VIPARA);
        data.put("encryptedData", aesData);
        getPresenter().getPayBalanceData(data);
    }
    @Override
    public void getPayBalance(JSONObject data) {
        // Balance payment needs no external app, so a success response goes straight to the result
        // page.
        intoDetail();

    }

    /**
     * Opens the payment result page for orderSon. The route depends on the app name: an empty name
     * uses the wallet result page, "3" uses the hotel page with only the order, and any other name
     * adds payType "OLI_TYPE".
     */
    private void intoDetail() {
        LogUtil.Log("orderSn", orderSon);
        // Cleared first so that a later onResume does not open the result page a second time.
        isPay = false;
        if (TextUtils.isEmpty(YsHttpUtil.getInstance().getAppName())) {
            // Started for result with request code 101 from the activity CommonActivityManager
            // reports as current; onActivityResult listens for that code.
            ARouter.getInstance()
                    .build("/wallet/MyWallet/PayResultActivity")
                    .withString("orderNo", orderSon)
                    .withString("nextRouterPath", "/orderMine/GeneralOrderListActivity")
                    .withInt("orderPayType", 9)
                    .withString("currentChannelId", "OilOrderListPage")
                    .withInt("selectedTabIndex", 0)
                    .navigation(CommonActivityManager.getInstance().getCurrentActivity(), 101);
        } else {
            if ("3".equals(YsHttpUtil.getInstance().getAppName())) {
                ARouter.getInstance()
                        .build("/hotel/payResult")
                        .withString("payOrder", orderSon)
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/hotel/payResult")
                        .withString("payOrder", orderSon)
                        .withString("payType", "OLI_TYPE")
                        .navigation();
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the WeChat or Alipay app resumes this activity. isPay shows that a
        // payment was launched, so the result page opens.
        if (isPay) {
            intoDetail();
        }
    }

    /**
     * 支付信息dialog弹出
     */
    private void getDialog(String order) {
        // The password page is requested only when the "isNeedWord" preference is "0" and the app
        // name is not "2". Balance pay is offered only when getBalance found enough money.
        String pwd = SPUtils.getString(this, "isNeedWord");
        YsPayUtil.YsPayBuilder payBuilder = new YsPayUtil.YsPayBuilder();
        YsPayUtil payUtil = payBuilder
                .setBalanceMoney(StringUtils.valueString(balance))
                //是否需要展示输入密码页面
                .setBalancePassword(!"2".equals(YsHttpUtil.getInstance().getAppName()) && TextUtils.equals("0", pwd))
                //设置是否展示余额支付
                .setOpenBalance( !"2".equals(YsHttpUtil.getInstance().getAppName()) && isShowBalancePay)
                .setBalanceMoney(!"2".equals(YsHttpUtil.getInstance().getAppName()) ? StringUtils.valueString(balance) : "")
                .setTotalFee(StringUtils.valueString(totalPrice))
                .build();
        payUtil.showYsPayDialog(new IPayCallBack() {
            @Override
            public void cancelPay() {
                // Cancelling the dialog closes the screen.
                finish();
            }
            @Override
            public void startPay(int pType) {
                //转换为支付方式：2 微信，4 支付宝，3 余额
                payMode = pType == 1 ? 2 : (pType == 2 ? 4 : 3);
                // Enforces a minimum of 10. A total of 9.99 compares as -1, so a toast is shown
                // and nothing is sent; 10.00 compares as 0 and proceeds.
                if (new BigDecimal(totalPrice).compareTo(new BigDecimal(10)) < 0) {
                    Toast.makeText(getApplicationContext(), "支付金额小于10元", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, Object> map = new ArrayMap<>();
                    // Asks for the pay version with type 9; the answer arrives in getPayVersion.
                    map.put("type", 9);
                    getPresenter().getPayVersionData(map);
                }
            }
            @Override
            public void callBackPassword(String pwd) {
                if (new BigDecimal(totalPrice).compareTo(new BigDecimal(10)) < 0) {
                    Toast.makeText(getApplicationContext(), "支付金额小于10元", Toast.LENGTH_SHORT).show();
                } else {
                    // Uses the order number captured when the dialog was opened, which is the
                    // orderSon set in getCreateOrder.
                    toBalancePay(pwd, order);
                }
            }
        });
    }

    @Override
    public void getPayVersion(PayVersionBean payVersion) {
        // Stored before branching, because the Alipay path reads payVerson later in getPayResult.
        payVerson = payVersion.getPayVersion();
        if (payMode == 2) {
            ((IPayService) ARouter.getInstance().build("/pay/payService").navigation()).wechatPay(PayBusinessType.Type.oilPay, orderSon, "", 2);
            isPay = true;
        } else if (payMode == 4) {
            // Alipay needs a second request carrying the channel and version from this response;
            // getPayResult launches the app when the answer arrives.
            Map<String, Object> map = new ArrayMap<>();
            map.put("orderNo", orderSon);//订单号
            map.put("payType", payMode);//支付类型 4 支付宝
            map.put("payChannel", payVersion.getPayChannel());//支付通道
            map.put("payVersion", payVersion.getPayVersion());//支付版本
            getPresenter().getPayResultData(map);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 matches the wallet result page started in intoDetail. RESULT_CANCELED
        // is treated as a failed payment.
        if (requestCode == 101) {
            if (resultCode == RESULT_CANCELED) {
                //返回码-支付失败
                isPay = false;
                // The error dialog's cancel button only closes it. The confirm button also reopens
                // the pay dialog for the same orderSon, so the user can retry without creating a
                // new order.
                final DialogUtils dialog = new DialogUtils(this, false);
                dialog.loading(R.layout.dialog_mine_pay_error, new DialogView.DialogViewListener() {
                    @Override
                    public void onView(View view) {
                        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                        TextView tv_sure = view.findViewById(R.id.tv_sure);
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.cancelLoading();
                            }
                        });

                        tv_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.cancelLoading();
                                getDialog(orderSon);
                            }
                        });
                    }
                });
            }
        }
    }

}

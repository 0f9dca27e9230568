/*
 * Confirms a fuel order and drives its payment. initView fills the summary from Intent extras,
 * initData asks the presenter for the wallet balance, and tapping the pay card sends an order
 * request built from the same extras. When the created order comes back, getCreateOrder keeps its
 * number and opens the payment dialog, whose callbacks either send an encrypted balance payment or
 * fetch the pay version before a WeChat or Alipay hand-off. payMode, payVerson, balance,
 * isShowBalancePay and orderSon are set by earlier callbacks and read by later ones, so the
 * balance and order responses must arrive before the dialog and the pay results use them. After an
 * external payment sets isPay, onResume opens the pay result screen, and a result code 0 from that
 * screen offers to reopen the dialog.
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
import com.example.baselib.utils.utils.AESUtils;
import com.example.baselib.utils.utils.CommonActivityManager;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.StringUtils;
import com.example.baselib.widget.TitleBar;
import com.google.gson.Gson;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.thirdPartRights.bean.AesOrderBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.BalanceBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrderBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.PayBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.PayVersionBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.SureOrderContract;
import com.lorvitix.oil.ui.thirdPartRights.presenter.SureOrderPresenter;
import com.brivarel.pay.YsPayUtil;
import com.brivarel.pay.dialog.DismissCallBack;
import com.brivarel.pay.dialog.IPayCallBack;
import com.brivarel.router.service.IPayService;
import com.brivarel.router.service.PayBusinessType;

import java.math.BigDecimal;
import java.util.Map;

import mvp.ljb.kt.act.BaseMvpActivity;

public class SureOrderActivity extends BaseMvpActivity<SureOrderContract.IPresenter> implements SureOrderContract.IView, DismissCallBack {

    @BindView(R.id.wx_selscter)
    RadioButton wxSelscter;
    @BindView(R.id.zfb_selscter)
    RadioButton zfbSelscter;
    @BindView(R.id.wx_selscter_ye)
    RadioButton yeSelscter;
    @BindView(R.id.tv_litre)
    TextView tvLitre;
    @BindView(R.id.balance_tv)
    TextView balance_tv;

    @BindView(R.id.textview_name)
    TextView textviewName;
    @BindView(R.id.textview_oilsize)
    TextView textviewOilsize;
    @BindView(R.id.textview_price)
    TextView textviewPrice;
    @BindView(R.id.liter)
    TextView liter;


    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.textview2)
    TextView textview2;
    @BindView(R.id.textview3)
    TextView textview3;
    @BindView(R.id.textview4)
            TextView textview4;
    @BindView(R.id.textview5)
            TextView textview5;
    @BindView(R.id.textview_discounts)
    //会员优惠
            TextView textviewDiscounts;
    @BindView(R.id.textview_award)
    //券
            TextView textviewAward;
    @BindView(R.id.tv_award)
            TextView tvAward;
    @BindView(R.id.cv_pay)
    CardView cvPay;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_discounts)
    TextView tvDiscounts;
    /*明细点击部分*/
    @BindView(R.id.tv_mingxi)
    TextView tvMingxi;
    @BindView(R.id.ll_every_night_detail)
            RelativeLayout llEveryNightDetail;
    //微信支付布局
    @BindView(R.id.ll_wx)
    LinearLayout llWx;

    @BindView(R.id.v_bg)
    View vBg;
    @BindView(R.id.rl_vip_bottom_discount_pop)
    RelativeLayout rlVipBottomDiscountPop;
    @BindView(R.id.tv_vip_bottom_discount_pop)
    TextView tvVipBottomDiscountPop;

    @BindView(R.id.rl_coupon_bottom_discount_pop)
    RelativeLayout rlCouponBottomDiscountPop;
    @BindView(R.id.tv_coupon_bottom_discount_pop)
    TextView tvCouponBottomDiscountPop;

    @BindView(R.id.cl_layout1)
    ConstraintLayout clLayout1;

    @BindView(R.id.img_up)
    ImageView imgUp;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.view6)
    View view6;
    @BindView(R.id.view7)
    View view7;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_online_pay_pop)
    TextView tvOnlinePayPop;
    @BindView(R.id.tv_oilsize)
    TextView tvOilsize;
    //支付宝布局
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    /**
     * Order total as text, taken from the "totalPrice" extra or "0" when that is empty. It is
     * parsed with new BigDecimal in getBalance and in the dialog callbacks, so it must stay a
     * plain decimal string or those calls throw NumberFormatException.
     */
    private String totalPrice;
    /**
     * Payment code used across the class: 2 for WeChat, 4 for Alipay and 3 for balance, as set by
     * the radio buttons and by startPay. It is sent as "payType" in both the order request and the
     * pay-parameter request.
     */
    int payMode = 2;
    private boolean isPayClick = false;
    /**
     * Set once the flow has handed off to WeChat or Alipay, so that onResume opens the result
     * screen when the user comes back. intoDetail and onActivityResult clear it.
     */
    private boolean isPay = false;

    /**
     * Null until getBalance runs, and getDialog passes it on as the balance amount.
     */
    private BigDecimal balance;

    /**
     * True when the balance covers the total. For example, a balance of 50.00 against a total of
     * 49.99 gives true, and the dialog then offers balance payment.
     */
    private boolean isShowBalancePay;
    /**
     * Set in getPayVersion, and getPayResult uses it to choose which gateway field is given to the
     * Alipay service.
     */
    private int payVerson;
    private int isHasPayWord;
    private String order;
    /**
     * Order number from the created order. It is used for WeChat and Alipay requests, for the
     * balance payload through getDialog, and for the result screen.
     */
    private String orderSon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sure_order;
    }

    @Override
    public Class<? extends SureOrderContract.IPresenter> registerPresenter() {
        return SureOrderPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("确认订单");
    }


    //界面初始化
    @Override
    protected void initView() {
        super.initView();
        totalPrice = getIntent().getStringExtra("totalPrice");
        // An empty or missing extra falls back to "0", so the later BigDecimal parsing gets a
        // number rather than null or "".
        if (TextUtils.isEmpty(totalPrice)) {
            totalPrice = "0";
        }
        // Tag 0 means the price detail panel is hidden and tag 1 means it is shown. onViewClicked
        // flips the tag.
        tvMingxi.setTag(0);
        tvName.setText(getIntent().getStringExtra("name"));
        // Java string concatenation prints "null" for any missing extra, for example "null1号枪"
        // when currentOilName is absent.
        tvOilsize.setText(getIntent().getStringExtra("currentOilName") + getIntent().getStringExtra("gunId") + "号枪");
        liter.setText("约" + getIntent().getStringExtra("oilweight") + "L");
        tvLitre.setText("¥" + totalPrice);
        tvOnlinePayPop.setText("¥" + totalPrice);
        // The plummets and coupon extras are shown as discounts only, and totalPrice is not
        // recalculated from them.
        tvDiscounts.setText("-¥" + getIntent().getStringExtra("plummets"));
        tvDiscounts.setTextColor(getResources().getColor(R.color.color_F7263C));
        tvDiscounts.setTextSize(17);
        tvAward.setText("-¥" + getIntent().getStringExtra("coupon"));
        tvVipBottomDiscountPop.setText("-¥"+getIntent().getStringExtra("plummets"));
        tvCouponBottomDiscountPop.setText("-¥" + getIntent().getStringExtra("coupon"));
        tvAllPrice.setText(""+totalPrice);
    }

    /**
     * Builds the create-order request from the launch extras plus the current total and payMode,
     * keyed by the server's field names. The presenter's answer arrives in getCreateOrder.
     */
    private void toPay() {

        Map<String, Object> data = new ArrayMap<>();
        data.put("amount_gun", getIntent().getStringExtra("amount_gun"));
        data.put("gas_id", getIntent().getStringExtra("gasId"));
        data.put("gas_name", getIntent().getStringExtra("name"));
        data.put("gun_no", getIntent().getStringExtra("gunId"));
        data.put("litre", getIntent().getStringExtra("oilweight"));
        data.put("name", getIntent().getStringExtra("currentOilName"));
        data.put("number", getIntent().getStringExtra("oilNumberId"));
        data.put("oil_type", getIntent().getStringExtra("type"));
        data.put("other_gas_id", getIntent().getStringExtra("id"));
        data.put("pay_amount", totalPrice);
        data.put("price_gun", getIntent().getStringExtra("price_gun"));
        data.put("price_unit", getIntent().getStringExtra("price_unit"));
        // payMode holds whatever was chosen at tap time, which is 2 if no radio button was
        // touched.
        data.put("payType", payMode);

        getPresenter().putCreateOrder(data);

    }

    /**
     * Wraps orderSon in a JSON object under "orderSn" and passes it as one string extra to the
     * order detail route.
     */
    private void toOrderDetailActivity() {
        JSONObject redirectInfo = new JSONObject();
        redirectInfo.put("orderSn", orderSon);
        ARouter.getInstance()
                .build("/order/OrderDetailActivity")
                .withString("redirectInfo", redirectInfo.toJSONString())
                .navigation();
    }


    @OnClick({R.id.cv_pay, R.id.tv_mingxi, R.id.v_bg, R.id.wx_selscter, R.id.zfb_selscter, R.id.wx_selscter_ye})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.cv_pay) {
            toPay();
        } else if (id == R.id.tv_mingxi) {
            // setTag(0) stores a boxed Integer, so equals(0) matches it. The first tap turns tag 0
            // into 1 and shows the panel, and the second tap turns it back to 0 and hides it.
            if (tvMingxi.getTag().equals(0)) {
                LogUtil.Log("name tag" + tvMingxi.getTag());
                tvMingxi.setTag(1);
                llEveryNightDetail.setVisibility(View.VISIBLE);
            } else {
                tvMingxi.setTag(0);
                llEveryNightDetail.setVisibility(View.GONE);
            }
        } else if (id == R.id.v_bg) {
            // Tapping the dimmed background hides the panel and resets the tag, so the next detail
            // tap opens it again.
            llEveryNightDetail.setVisibility(View.GONE);
            tvMingxi.setTag(0);
        } else if (id == R.id.v_bg) {
            llEveryNightDetail.setVisibility(View.GONE);
            tvMingxi.setTag(0);
        } else if (id == R.id.wx_selscter) {
            // Each radio branch sets all three buttons itself, so only the chosen method stays
            // checked.
            payMode = 2;
            wxSelscter.setChecked(true);
            zfbSelscter.setChecked(false);
            yeSelscter.setChecked(false);
        } else if (id == R.id.zfb_selscter) {
            payMode = 4;
            wxSelscter.setChecked(false);
            zfbSelscter.setChecked(true);
            yeSelscter.setChecked(false);
            //余额
        } else if (id == R.id.wx_selscter_ye) {
            payMode = 3;
            wxSelscter.setChecked(false);
            zfbSelscter.setChecked(false);
            yeSelscter.setChecked(true);
        }
    }


    @Override
    protected void initData() {
        super.initData();
        // Fetching the balance at start lets balance and isShowBalancePay be ready before an order
        // response opens the pay dialog.
        getPresenter().getBalanceData();
    }

    @Override
    public void getBalance(BalanceBean entity) {
        // An empty balance string becomes 0. compareTo ignores scale, so a balance of "10.0"
        // against a total of "10" counts as equal, and balance payment is offered.
        balance = new BigDecimal(TextUtils.isEmpty(entity.getBalanceMoney())?"0":entity.getBalanceMoney());
        if (balance.compareTo(new BigDecimal(totalPrice))>=0){
            isShowBalancePay = true;
        }else {
            isShowBalancePay = false;
        }
     }

    @Override
    public void getCreateOrder(OrderBean entity) {
        // A null response is ignored, so no order number is stored and no dialog opens.
        if (entity!=null && entity!=null){
            orderSon=entity.getOrderNo();
            getDialog(orderSon);
        }
    }

    /**
     * The parameter is the order number, which is passed into the balance payload. The password
     * flag is true only when the stored "isNeedWord" equals "0", and a missing value gives false.
     */
    private void getDialog(String entity) {
        String needWord = SPUtils.getString(this,"isNeedWord");
        new YsPayUtil.YsPayBuilder()
                .setBalanceMoney(StringUtils.valueString(balance))
                .setBalancePassword(TextUtils.equals("0",needWord))
                .setOpenBalance(isShowBalancePay)
                .setBalanceMoney(StringUtils.valueString(balance))
                .setTotalFee(StringUtils.valueString(totalPrice))
                .build()
                .showYsPayDialog(new IPayCallBack() {
                    @Override
                    public void cancelPay() {
                         // Cancelling in the pay dialog closes this activity.
                         finish();
                    }

                    @Override
                    public void startPay(int payType) {
                        // Maps the dialog's codes to this class's codes: 1 becomes 2 (WeChat), 2
                        // becomes 4 (Alipay), and anything else becomes 3 (balance).
                        switch (payType){
                            case 1:
                                payMode = 2;
                                break;
                            case 2:
                                payMode = 4;
                                break;
                            default:
                                payMode = 3;
                        }
                        // Totals under 10 stop here with a toast. A total of "9.99" compares as -1
                        // and returns, while "10" compares as 0 and goes on.
                        if (new BigDecimal(totalPrice).compareTo(new BigDecimal(10))<0){
                            Toast.makeText(getApplicationContext(), "支付金额小于10元",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Map<String, Object> data = new ArrayMap<>();
                        // The pay-version request carries type 9, the same value intoDetail sends
                        // as orderPayType. The answer arrives in getPayVersion.
                        data.put("type", 9);
                        getPresenter().getPayVersionData(data);
                    }

                    @Override
                    public void callBackPassword(String str) {
                        if (new BigDecimal(totalPrice).compareTo(new BigDecimal(10))<0){
                            Toast.makeText(getApplicationContext(), "支付金额小于10元",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The entered password goes with the order number to toBalancePay, under
                        // the same 10-yuan floor as startPay.
                        toBalancePay(str,entity);
                    }
                });
    }


    @Override
    public void getPayResult(PayBean entity) {
        // Only Alipay is handled here. Versions 4 and 3 pass the gateway URL, version 2 passes the
        // whole gateway body serialized by Gson, and version 1 passes only its sdkParams string.
        if (payMode==4){
            if (payVerson==4){
                IPayService payService = (IPayService)ARouter.getInstance().build("/pay/payService").navigation();
                payService.aliPay(4,entity.getData().getGetwayUrl());
            }
            else if (payVerson==3){
                IPayService payService = (IPayService)ARouter.getInstance().build("/pay/payService").navigation();
                payService.aliPay(payVerson,entity.getData().getGetwayUrl());
            } else if (payVerson==2){
                IPayService payService = (IPayService)ARouter.getInstance().build("/pay/payService").navigation();
                payService.aliPay(payVerson,new Gson().toJson(entity.getData().getGetwayBody()));
            }else if (payVerson==1){
                IPayService payService = (IPayService)ARouter.getInstance().build("/pay/payService").navigation();
                payService.aliPay(1,entity.getData().getGetwayBody().getSdkParams());
            }
            // Set even when payVerson matches no branch, so returning to the activity still opens
            // the result screen.
            isPay = true;
        }

    }



    @Override
    public void enterPassWord(String entity) {
    }

    /**
     * Serializes the order number and password with fastjson, AES-encrypts that JSON with
     * AESUtils, and sends the ciphertext for a balance payment.
     */
    private void toBalancePay(String payword,String orderNo) {
        AesOrderBean aesOrderBean = new AesOrderBean();
        aesOrderBean.orderNo = orderNo;
        aesOrderBean.word = payword;
        String jsonString = JSON.toJSONString(aesOrderBean);

        String aesPara = "";
        try {
            aesPara = AESUtils.encrypt(jsonString, "YOUR_16_BYTE_KEY");
        } catch (Exception e) {
            // If encryption throws, the stack trace is printed and the request still goes out with
            // encryptedData as an empty string.
            e.printStackTrace();
        }

        ArrayMap<String, Object> data = new ArrayMap<>();
        // The IV constant from AESUtils is sent beside the ciphertext.
        data.put("iv", AESUtils.VIPARA);
        data.put("encryptedData", aesPara);
        getPresenter().getPayBalanceData(data);
    }

    @Override
    public void getPayBalance(JSONObject result) {
        // The response body is not read, and any reply that reaches here leads to the result
        // screen.
        intoDetail();
    }
    private void intoDetail() {
        LogUtil.Log("orderSn",orderSon);
        // Cleared first so that a later onResume does not open the result screen a second time.
        isPay = false;
        // Started for result with request code 101 from the activity that CommonActivityManager
        // reports as current. The result reaches onActivityResult here only when that activity is
        // this one. The extras give the next route, pay type 9, the channel id and tab 0.
        ARouter.getInstance()
                .build("/wallet/MyWallet/PayResultActivity")
                .withString("orderNo", orderSon)
                .withString("nextRouterPath", "/orderMine/GeneralOrderListActivity")
                .withInt("orderPayType", 9)
                .withString("currentChannelId", "OilOrderListPage")
                .withInt("selectedTabIndex", 0)
                .navigation(CommonActivityManager.getInstance().getCurrentActivity(), 101);
    }

    @Override
    public void getPayVersion(PayVersionBean entity) {
        // For payMode 2, WeChat starts directly with orderSon and ignores the version. For payMode
        // 4, the channel and version are sent to fetch gateway data for getPayResult. For payMode
        // 3, no branch runs.
        payVerson = entity.getPayVersion();
        if (payMode == 2){
            IPayService payService = (IPayService)ARouter.getInstance().build("/pay/payService").navigation();
            payService.wechatPay(PayBusinessType.Type.oilPay,orderSon,"",2);
            isPay = true;
        }else if (payMode == 4){
            Map<String, Object> data = new ArrayMap<>();
            data.put("orderNo", orderSon);
            data.put("payType", payMode);
            data.put("payChannel", entity.getPayChannel());
            data.put("payVersion", entity.getPayVersion());
            getPresenter().getPayResultData(data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the WeChat or Alipay app with isPay set leads to the result screen. On
        // the first resume, isPay is still false.
        if (isPay){
            intoDetail();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is Activity.RESULT_CANCELED, so this runs when the result screen was cancelled or
        // closed without a result. The confirm button reopens the pay dialog for the same
        // orderSon, and the cancel button only dismisses the prompt.
        if (requestCode == 101 && resultCode==0){
            isPay = false;
            DialogUtils dialog = new DialogUtils(this, false);
            dialog.loading(R.layout.dialog_mine_pay_error, new DialogView.DialogViewListener() {
                @Override
                public void onView(View dialogView) {
                    TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
                    TextView tv_sure = dialogView.findViewById(R.id.tv_sure);
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancelLoading();
                        }
                    });
                    tv_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancelLoading();
                            getDialog(orderSon);
                        }
                    });
                }
            });
        }
    }
}

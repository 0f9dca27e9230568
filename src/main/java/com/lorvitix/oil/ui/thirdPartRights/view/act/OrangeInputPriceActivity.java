/*
 * Lets the user enter or pick a fuel amount, gets a priced quote for it from the presenter, and
 * passes that quote to OrangeSureOrderActivity. Each edit of the amount field rebuilds the shared
 * request map, resets totalPrice to "0" and reschedules a single delayed runnable, so the
 * presenter's getInputData runs only once the text has been still for 800 ms. The presenter
 * answers through showInput, which stores the quote in data, fills the price, discount and
 * service-fee labels, and sets totalPrice from the pay amount. The pay click goes on only once
 * totalPrice holds a quote for the current amount. Labels and the service-fee rows depend on
 * whether YsHttpUtil reports the app name "2".
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.LibApp;
import com.example.baselib.net.YsHttpUtil;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.oil.R;
import com.lorvitix.oil.R2;
import com.lorvitix.oil.ui.thirdPartRights.adapter.InputPriceAdapter;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangeInputBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.OrangeInputPriceContract;
import com.lorvitix.oil.ui.thirdPartRights.presenter.OrangeInputPricePresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mvp.ljb.kt.act.BaseMvpActivity;

public class OrangeInputPriceActivity extends BaseMvpActivity<OrangeInputPriceContract.IPresenter> implements OrangeInputPriceContract.IView {
    @BindView(R2.id.cv_pay)
    CardView cvPay;
    @BindView(R2.id.tv_mingxi)
    TextView tvMingxi;
    /**
     * Trimmed text of editMoney as of the last edit; it becomes the "amount" entry of map.
     */
    private String inputPrice;
    @BindView(R2.id.cl_layout1)
    ConstraintLayout clLayout1;
    @BindView(R2.id.edit_money)
    EditText editMoney;
    @BindView(R2.id.recycler_price)
    RecyclerView recyclerPrice;
    @BindView(R2.id.v_bg)
    View vBg;
    @BindView(R2.id.rl_coupon_bottom_discount_pop)
    RelativeLayout rlCouponBottomDiscountPop;
    @BindView(R2.id.rl_vip_bottom_discount_pop)
    RelativeLayout rlVipBottomDiscountPop;
    @BindView(R2.id.ll_every_night_detail)
    RelativeLayout llEveryNightDetail;
    @BindView(R2.id.rules_name)
    TextView rulesName;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_oilsize)
    TextView tvOilsize;
    @BindView(R2.id.tv_litre)
    TextView tvLitre;
    @BindView(R2.id.tv_discounts)
    TextView tvDiscounts;
    @BindView(R2.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R2.id.img_up)
    ImageView imgUp;
    @BindView(R2.id.textview1)
    TextView textview1;
    @BindView(R2.id.view1)
    View view1;
    @BindView(R2.id.textview_name)
    TextView textviewName;
    @BindView(R2.id.view2)
    View view2;
    @BindView(R2.id.textview_oilsize)
    TextView textviewOilsize;
    @BindView(R2.id.view3)
    View view3;
    @BindView(R2.id.textview_price)
    TextView textviewPrice;
    @BindView(R2.id.textview2)
    TextView textview2;
    @BindView(R2.id.view4)
    View view4;
    @BindView(R2.id.textview_discounts)
    TextView textviewDiscounts;
    @BindView(R2.id.view5)
    View view5;
    @BindView(R2.id.textview_award)
    TextView textviewAward;
    @BindView(R2.id.img_tanhao)
    ImageView imgTanhao;
    @BindView(R2.id.textview4)
    TextView textview4;
    @BindView(R2.id.textview5)
    TextView textview5;
    @BindView(R2.id.tv_online_pay_pop)
    TextView tvOnlinePayPop;
    @BindView(R2.id.tv_vip_bottom_discount_pop)
    TextView tvVipBottomDiscountPop;
    @BindView(R2.id.tv_coupon_bottom_discount_pop)
    TextView tvCouponBottomDiscountPop;
    @BindView(R2.id.tv_award)
    TextView tvAward;
    @BindView(R2.id.atc_img)
    ImageView imageView;
    @BindView(R2.id.service_view)
    ConstraintLayout service_view;
    @BindView(R2.id.service_price)
    TextView service_price;
    @BindView(R2.id.rl_coupon_bottom_server_pop)
    RelativeLayout bottomService;
    @BindView(R2.id.tv_coupon_bottom_server_pop)
    TextView bottomServicePrice;
    @BindView(R2.id.orange_input_info)
    TextView orange_input_info;
    @BindView(R2.id.tv_bottom_discount)
    TextView mTvBottomDiscount;
    @BindView(R2.id.tv_bottom_coupon)
    TextView mTvBottomCoupon;
    /**
     * Preset amounts from the "price" intent extra, shown four to a row; a tapped item's value is
     * copied into editMoney.
     */
    private List<Integer> pricelist = new ArrayList<>();
    /**
     * "0" means there is no quote for the amount now typed; only showInput sets any other value,
     * and the pay click checks for it.
     */
    private String totalPrice = "0";
    private InputPriceAdapter inputPriceAdapter;
    /**
     * Set only in showInput. The pay click reads it only after totalPrice has left "0", which only
     * showInput does, so it is set by then.
     */
    private OrangeInputBean data;
    private String imgPath;
    /**
     * Request parameters shared by the text watcher, which rewrites them on every edit, and
     * delayRun, which reads them when it fires, so the request always carries the latest amount.
     */
    private Map<String,Object> map = new ArrayMap<>();

    /**
     * Created as a field, so it posts to the looper of the thread that builds the activity;
     * removeCallbacks and postDelayed on it give the debounce.
     */
    private Handler handler = new Handler();
    /**
     * A single runnable instance, so removeCallbacks(delayRun) cancels exactly the pending request
     * before a new one is posted.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            getPresenter().getInputData(map);
        }
    };
    /**
     * Taken from the "version" extra and forwarded only to PreferentRuleActivity.
     */
    private String version;


    @Override
    protected int getLayoutId() {
        // Layout inflated for this screen; every @BindView id has to exist in it.
        return R.layout.activity_refuel_price;
    }

    @Override
    public Class<? extends OrangeInputPriceContract.IPresenter> registerPresenter() {
        return OrangeInputPricePresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("输入金额");
    }

    @Override
    protected void initView() {
        //按应用区分显示内容
        if("2".equals(YsHttpUtil.getInstance().getAppName())) {
            // App "2" renames the discount and award labels and hides the service-fee row, the
            // bottom service-fee line, the rules link and the warning icon.
            textviewDiscounts.setText("会员专享");
            textviewAward.setText("优惠券");
            orange_input_info.setText("加油金额");
            service_view.setVisibility(View.GONE);
            bottomService.setVisibility(View.GONE);
            mTvBottomDiscount.setText("会员专享");
            mTvBottomCoupon.setText("优惠券");
            rulesName.setVisibility(View.GONE);
            imgTanhao.setVisibility(View.GONE);
        } else {
            // Every other app name keeps the service-fee rows visible, and the amount label says
            // the service fee is already included.
            textviewDiscounts.setText("优惠直降");
            textviewAward.setText("奖励");
            orange_input_info.setText("加油金额(已含服务费)");
            service_view.setVisibility(View.VISIBLE);
            bottomService.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Only version, name and the oil/gun names are read here; the other extras are read again
        // when the pay click or a text change needs them.
        version = getIntent().getStringExtra("version");
        tvName.setText(getIntent().getStringExtra("name"));
        // Shows the oil name, then the gun name, then the fixed gun suffix, with no separator
        // between them.
        tvOilsize.setText(getIntent().getStringExtra("oilCurrentName") + getIntent().getStringExtra("gunName") + "号枪");
        editMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: when typing "2", "20", "200" within 800 ms, each edit cancels the
                // pending run, so only one getInputData call goes out, for "200".
                if (null != delayRun) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                s.toString();
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 800);
                inputPrice = editMoney.getText().toString().trim();
                // the last quote was for another amount: pay waits for this one's
                totalPrice = "0";
                LogUtil.Log("name price1" + inputPrice);
                //请求查询油枪单价
                map.put("mid",SPUtils.getUser(LibApp.getInstance()).getId());
                map.put("storeId",getIntent().getStringExtra("zhanId"));
                map.put("amount",inputPrice);
                map.put("name",getIntent().getStringExtra("oilCurrentName"));
                map.put("mobile",SPUtils.getUser(LibApp.getInstance()).getMobile());
                // Clears the preset highlight, because the field no longer has to match a tapped
                // preset.
                inputPriceAdapter.onChange(-1);
                inputPriceAdapter.notifyDataSetChanged();
            }
        });
        pricelist = getIntent().getIntegerArrayListExtra("price");

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerPrice.setLayoutManager(gridLayoutManager);
        // The adapter shares the list held in pricelist, so position indexes the same values in
        // the click handler.
        inputPriceAdapter = new InputPriceAdapter(pricelist);
        recyclerPrice.setAdapter(inputPriceAdapter);

        inputPriceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                editMoney.setText("" + pricelist.get(position));
                // setText above runs afterTextChanged right away, and that clears the highlight
                // with onChange(-1); calling onChange(position) afterwards is what keeps the
                // tapped preset highlighted.
                inputPriceAdapter.onChange(position);
                inputPriceAdapter.notifyDataSetChanged();
            }
        });

        //底部弹窗隐藏
        tvMingxi.setTag(0);
        rulesName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //展开规则详情
                if("2".equals(YsHttpUtil.getInstance().getAppName())) {
                    ARouter.getInstance()
                            .build("/appOil/OilHelpListActivity")
                            .navigation();
                } else {
                    Intent intent = new Intent(OrangeInputPriceActivity.this, PreferentRuleActivity.class);
                    intent.putExtra("version",version);
                    startActivity(intent);
                }
            }
        });

    }

    @OnClick({R2.id.cv_pay, R2.id.tv_mingxi, R2.id.v_bg})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.cv_pay) {
            //跳转到确认支付界面
            if (!TextUtils.equals(totalPrice, "0")&& !(totalPrice == null)&& !TextUtils.equals(totalPrice, "0.0")) {
                Intent intent = new Intent(this, OrangeSureOrderActivity.class);
                intent.putExtra("name", getIntent().getStringExtra("name"));
                intent.putExtra("totalPrice", totalPrice);
                // The quote figures come from data, and the station, gun and oil identifiers come
                // from this activity's own intent extras.
                intent.putExtra("plummets", data.getPromotionAmount()+"");
                // The sum of coupon price and consume reward, the same figure showInput puts in
                // tvAward; for example 5 + 2 gives "7".
                intent.putExtra("coupon",data.getCouponsPrice().add(data.getConsumeReward())+"");
                intent.putExtra("oilweight",data.getLitre()+"");
                intent.putExtra("amount_gun",data.getAmount()+"");
                intent.putExtra("gasId", getIntent().getStringExtra("gasId"));
                intent.putExtra("gunId", getIntent().getStringExtra("gunName"));
                intent.putExtra("oilName", getIntent().getStringExtra("oilNumberId"));
                intent.putExtra("oilId", getIntent().getStringExtra("oilId"));
                intent.putExtra("type", getIntent().getStringExtra("oilType"));
                intent.putExtra("id", getIntent().getStringExtra("zhanId"));
                intent.putExtra("priceGun", getIntent().getStringExtra("priceGun"));
                intent.putExtra("priceYfq", getIntent().getStringExtra("priceYfq"));
                intent.putExtra("price_unit", data.getOriginYfp()+"");
                intent.putExtra("oilNumberId", getIntent().getStringExtra("oilNumberId"));
                intent.putExtra("currentOilName", getIntent().getStringExtra("oilCurrentName"));
                intent.putExtra("serviceFee",data.getServiceFee()+"");
                startActivity(intent);

            }


        } else if (id == R.id.tv_mingxi) {
            //展开明细
            if (tvMingxi.getTag().equals(0)) {
                LogUtil.Log("name tag" + tvMingxi.getTag());
                tvMingxi.setTag(1);
                llEveryNightDetail.setVisibility(View.VISIBLE);
            } else {
                tvMingxi.setTag(0);
                llEveryNightDetail.setVisibility(View.GONE);
            }


        } else if (id == R.id.v_bg) {
            //收起明细
            llEveryNightDetail.setVisibility(View.GONE);
            tvMingxi.setTag(0);


        }
    }

    @Override
    public void showInput(OrangeInputBean data) {
        LogUtil.Log("name data",String.valueOf(data.getPayAmount()));
        this.data = data;
        tvLitre.setText(data.getLiterTitle());
        tvDiscounts.setText("-¥" + data.getPromotionAmount());
        tvDiscounts.setTextColor(getResources().getColor(R.color.color_F7263C));
        tvDiscounts.setTextSize(17);
        service_price.setText("¥" + data.getServiceFee());
        imgPath = data.getExt();
        // The banner image loads only when the app name is empty, and it becomes clickable only
        // when the quote carries a non-empty ext path.
        if (TextUtils.isEmpty(YsHttpUtil.getInstance().getAppName())){
            Glide.with(this).load(data.getExt()).into(imageView);
            if (!TextUtils.isEmpty(imgPath)){
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter
                                .getInstance()
                                .build("/mustBuy/mustBuyActivity")
                                .greenChannel()
                                .navigation();
                    }
                });
            }

        }

        // Turns the quote into the string the pay click checks; a pay amount that prints as "0" or
        // "0.0" keeps pay disabled.
        totalPrice = data.getPayAmount() + "";
        tvAllPrice.setText("" + totalPrice);
        tvOnlinePayPop.setText(totalPrice + "");
        tvVipBottomDiscountPop.setText("-¥" + data.getPromotionAmount()+"");
        // The sum of coupons and consume reward, shown both in the award label and in the bottom
        // coupon row.
        BigDecimal decimal = data.getCouponsPrice().add(data.getConsumeReward());
        tvCouponBottomDiscountPop.setText("-¥" + decimal+"");
        bottomServicePrice.setText("¥" + data.getServiceFee());
        tvAward.setText("-¥" + decimal +"");
    }
}

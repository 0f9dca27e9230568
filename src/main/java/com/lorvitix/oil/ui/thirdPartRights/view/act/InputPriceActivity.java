/*
 * Lets the user pick or type a fuel amount, asks the presenter for a price quote on each edit,
 * shows the returned discounts and total, and forwards the quote to SureOrderActivity on pay.
 * initData reads the station, gun and oil extras, fills the header, and wires the text watcher and
 * the four-column grid of preset amounts. Every text change resets totalPrice and the grid
 * selection and requests a new quote. showInput, the view callback, stores the quote in data and
 * sets totalPrice. The pay click reads data, so it goes ahead only once a quote has arrived for
 * the current amount.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import android.content.Intent;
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
import com.lorvitix.oil.ui.thirdPartRights.adapter.InputPriceAdapter;
import com.lorvitix.oil.ui.thirdPartRights.bean.InputSelect;
import com.lorvitix.oil.ui.thirdPartRights.contract.InputPriceContract;
import com.lorvitix.oil.ui.thirdPartRights.presenter.InputPricePresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

public class InputPriceActivity extends BaseMvpAppCompatActivity<InputPriceContract.IPresenter> implements InputPriceContract.IView {
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.textview_name)
    TextView textviewName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.textview_oilsize)
    TextView textviewOilsize;
    @BindView(R.id.tv_oilsize)
    TextView tvOilsize;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.textview_price)
    TextView textviewPrice;
    @BindView(R.id.tv_litre)
    TextView tvLitre;
    @BindView(R.id.textview2)
    TextView textview2;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.textview_discounts)
    TextView textviewDiscounts;
    @BindView(R.id.tv_discounts)
    TextView tvDiscounts;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.textview_award)
    TextView textviewAward;
    @BindView(R.id.tv_award)
    TextView tvAward;
    @BindView(R.id.img_tanhao)
    ImageView imgTanhao;
    @BindView(R.id.textview4)
    TextView textview4;
    @BindView(R.id.textview5)
    TextView textview5;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_mingxi)
    TextView tvMingxi;
    @BindView(R.id.img_up)
    ImageView imgUp;
    @BindView(R.id.cv_pay)
    CardView cvPay;
    @BindView(R.id.cl_layout1)
    ConstraintLayout clLayout1;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.recycler_price)
    RecyclerView recyclerPrice;
    @BindView(R.id.v_bg)
    View vBg;
    @BindView(R.id.tv_online_pay_pop)
    TextView tvOnlinePayPop;
    @BindView(R.id.tv_vip_bottom_discount_pop)
    TextView tvVipBottomDiscountPop;
    @BindView(R.id.rl_vip_bottom_discount_pop)
    RelativeLayout rlVipBottomDiscountPop;
    @BindView(R.id.tv_coupon_bottom_discount_pop)
    TextView tvCouponBottomDiscountPop;
    @BindView(R.id.rl_coupon_bottom_discount_pop)
    RelativeLayout rlCouponBottomDiscountPop;
    @BindView(R.id.ll_every_night_detail)
    RelativeLayout llEveryNightDetail;
    @BindView(R.id.rules_name)
    TextView rulesName;
    /**
     * Trimmed contents of the amount field as of the last edit; it may be empty, and it is sent
     * unchanged as the "money" request value.
     */
    private String inputPrice;
    /**
     * Preset amounts for the grid, replaced in initData by the "price" integer list extra; the
     * same list instance backs the adapter, so a grid position indexes it directly.
     */
    private List<Integer> pricelist = new ArrayList<>();
    /**
     * Total from the latest quote, as text; "0" means there is no quote for the current amount,
     * and the pay handler treats "0" and "0.0" as not payable.
     */
    private String totalPrice = "0";
    private InputPriceAdapter inputPriceAdapter;
    @BindView(R.id.atc_img)
    ImageView imageView;
    private String imgPath;
    private String version;
    /**
     * Latest quote from showInput; null until the first quote arrives.
     */
    private InputSelect data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refuel_price;
    }



    @Override
    public Class<? extends InputPriceContract.IPresenter> registerPresenter() {
        return InputPricePresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("输入金额");
    }

    @Override
    protected void initData() {
        // Kept for the rules screen, which receives it as its "version" extra.
        version = getIntent().getStringExtra("version");
        tvName.setText(getIntent().getStringExtra("name"));
        tvOilsize.setText(getIntent().getStringExtra("oilCurrentName") + getIntent().getStringExtra("gunName") + "号枪");

        // The watcher uses inputPriceAdapter, which is assigned further down, so no edit may reach
        // it before that assignment has run.
        editMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                //获取输入金额
                inputPrice = editMoney.getText().toString().trim();
                // the last quote was for another amount: pay waits for this one's
                totalPrice = "0";

                LogUtil.Log("name price1" + inputPrice);
                // A fresh quote request is built on every edit from gun, station id ("zhanId"),
                // amount, oil number, the signed-in user's mobile and oil type, so no stale value
                // carries over.
                Map<String, Object> params1 = new ArrayMap<>();
                params1.put("gun", getIntent().getStringExtra("gunName"));
                params1.put("id", getIntent().getStringExtra("zhanId"));
                params1.put("money", inputPrice);
                params1.put("name", getIntent().getStringExtra("oilNumberId"));
                params1.put("phone", SPUtils.getUser(LibApp.getInstance()).getMobile());
                params1.put("type", getIntent().getStringExtra("oilType"));
                // Position -1 is passed on every edit; when a preset is clicked, the item listener
                // sets its own position after this has run.
                inputPriceAdapter.onChange(-1);
                inputPriceAdapter.notifyDataSetChanged();

                //获取加油详情信息
                getPresenter().getInputData(params1);

            }
        });
        // Replaces the empty default list; the adapter and the item listener below share this
        // instance.
        pricelist = getIntent().getIntegerArrayListExtra("price");
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerPrice.setLayoutManager(manager);
        inputPriceAdapter = new InputPriceAdapter(pricelist);
        recyclerPrice.setAdapter(inputPriceAdapter);
        inputPriceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // setText runs the text watcher synchronously, so a quote for, say, 200 is
                // requested and the adapter gets -1 first; onChange(position) then marks the
                // tapped preset, so these lines must stay in this order.
                editMoney.setText("" + pricelist.get(position));

                inputPriceAdapter.onChange(position);
                inputPriceAdapter.notifyDataSetChanged();

            }
        });
        // Tag 0 means the detail panel is hidden and 1 means it is shown; the tag is set here
        // because the click handler calls getTag().equals and would fail on a null tag.
        tvMingxi.setTag(0);
        rulesName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // App name "2" opens the help list through ARouter; any other app opens
                // PreferentRuleActivity with the version extra.
                if("2".equals(YsHttpUtil.getInstance().getAppName())){
                    ARouter.getInstance().build("/appOil/OilHelpListActivity").navigation();
                }else{
                    Intent intent=new Intent(InputPriceActivity.this,PreferentRuleActivity.class);
                    intent.putExtra("version",version);
                    startActivity(intent);
                }
            }
        });

    }


    /**
     * Fills the litres, the discount rows in both the summary and the popup, the banner image and
     * the totals, then stores data and totalPrice for the pay handler.
     */
    @Override
    public void showInput(InputSelect data) {
        LogUtil.Log("name data", String.valueOf(data.getPayAmount()));
        this.data = data;
        tvLitre.setText(data.getLiterTitle());
        tvDiscounts.setText("-¥" + data.getPlummets());
        tvDiscounts.setTextColor(getResources().getColor(R.color.color_F7263C));
        tvDiscounts.setTextSize(17);
        imgPath = data.getExt();
        Glide.with(this)
                .load(data.getExt())
                .into(imageView);
        // The banner click listener is attached only when the response carries an image path;
        // Glide is asked to load the path either way.
        if (!TextUtils.isEmpty(imgPath)) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/mustBuy/mustBuyActivity").greenChannel().navigation();
                }
            });
        }
        // Setting totalPrice here is what enables paying; the next edit puts it back to "0"
        // through the watcher.
        totalPrice = "" + data.getPayAmount();
        tvAllPrice.setText("" + totalPrice);
        tvOnlinePayPop.setText("" + totalPrice);
        tvVipBottomDiscountPop.setText("-¥" + data.getPlummets());
        // Coupons and consume reward are shown as one deduction, e.g. 3.00 + 2.50 gives "-¥5.50";
        // the pay handler recomputes the same sum for its "coupon" extra.
        BigDecimal allGift = data.getCouponsPrice().add(data.getConsumeReward());
        tvCouponBottomDiscountPop.setText("-¥" + allGift);
        tvAward.setText("-¥" + allGift);
    }

    @OnClick({R.id.cv_pay, R.id.tv_mingxi, R.id.v_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_pay:

                // data is non-null whenever totalPrice is not "0", because only showInput sets
                // both; a quote whose amount prints as "0" or "0.0" is not sent on.
                if(!TextUtils.equals(this.totalPrice,"0") && this.totalPrice != null && !TextUtils.equals(this.totalPrice,"0.0")){
                    //加油价格大于0
                    Intent intent2=new Intent(this, SureOrderActivity.class);
                    // The order screen gets the station and oil extras forwarded unchanged plus
                    // the quote's figures as strings; "gunId" carries the gun name extra.
                    intent2.putExtra("name",getIntent().getStringExtra("name"));
                    intent2.putExtra("totalPrice",totalPrice);
                    intent2.putExtra("plummets",""+data.getPlummets());
                    intent2.putExtra("coupon",""+data.getCouponsPrice().add(data.getConsumeReward()));
                    intent2.putExtra("oilweight",""+data.getLitre());
                    intent2.putExtra("amount_gun",""+data.getAmount());
                    intent2.putExtra("gasId",getIntent().getStringExtra("gasId"));
                    intent2.putExtra("gunId",getIntent().getStringExtra("gunName"));
                    intent2.putExtra("oilName",getIntent().getStringExtra("oilNumberId"));
                    intent2.putExtra("oilId",getIntent().getStringExtra("oilId"));
                    intent2.putExtra("type",getIntent().getStringExtra("oilType"));
                    intent2.putExtra("id",getIntent().getStringExtra("zhanId"));
                    intent2.putExtra("price_gun",""+data.getGun());
                    intent2.putExtra("price_unit",""+data.getOriginYfp());
                    intent2.putExtra("oilNumberId",getIntent().getStringExtra("oilNumberId"));
                    intent2.putExtra("currentOilName",getIntent().getStringExtra("oilCurrentName"));
                    startActivity(intent2);
                }
                break;
            case R.id.tv_mingxi:
                // Toggles the breakdown panel according to the tag state and flips the tag to
                // match.
                if (tvMingxi.getTag().equals(0)) {
                    LogUtil.Log("name tag" + tvMingxi.getTag());
                    tvMingxi.setTag(1);
                    llEveryNightDetail.setVisibility(View.VISIBLE);
                } else {
                    tvMingxi.setTag(0);
                    llEveryNightDetail.setVisibility(View.GONE);
                }
                break;
            // Tapping the background view always closes the panel and resets the tag, so the next
            // breakdown click opens it again.
            case R.id.v_bg:
                llEveryNightDetail.setVisibility(View.GONE);
                tvMingxi.setTag(0);
                break;
        }
    }

    /**
     * Views are bound through the annotated fields, and setup is done in initData.
     */
    @Override
    protected void initView() {
    }
}

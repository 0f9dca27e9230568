/*
 * Shows one fuel station's details and lets the user pick a goods category, then a fuel, then a
 * gun, before opening OrangeInputPriceActivity. initData builds the request from intent extras and
 * the stored user, wires three four-column grids with their tap listeners, and requests
 * "v3/detail" last. chooseDate, the view callback that takes the parsed InputPrice, fills the
 * header, merges the fuel lists and preselects the category and fuel whose name came in the
 * intent. The goods and oil listeners keep the picked fuel's id, name, prices, tags and gun list
 * in shared fields, and the gun listener copies them into the next screen's extras. Other
 * callbacks open a web page for a payment URL or a share dialog, and the header offers routes
 * through installed map apps.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.lorvitix.android.share.XShare;
import co.lorvitix.android.share.bean.XShareBean;
import co.lorvitix.android.share.config.XShareConfig;
import co.lorvitix.android.share.listener.impl.SimpleShareDialogClickListenerImpl;
import co.lorvitix.android.share.util.WxUtils;
import co.lorvitix.android.share.widget.PosterFullScreenDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselib.base.LibApp;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.net.YsHttpUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.utils.utils.Util;
import com.example.baselib.utils.utils.WXPayUtils;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.oil.R;
import com.lorvitix.oil.R2;
import com.lorvitix.oil.ui.thirdPartRights.adapter.ChooseGoodsAdapter;
import com.lorvitix.oil.ui.thirdPartRights.adapter.ChooseGunAdapter;
import com.lorvitix.oil.ui.thirdPartRights.adapter.ChooseOilAdapter;
import com.lorvitix.oil.ui.thirdPartRights.bean.InputPrice;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilShareBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.ThirdPartBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.PuddleOilDetailContract;
import com.lorvitix.oil.ui.thirdPartRights.presenter.PuddleOilDetailPresenter;
import com.lorvitix.oil.util.SpanUtil;
import com.lorvitix.oil.util.Utils;
import com.lorvitix.oil.widget.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mvp.ljb.kt.act.BaseMvpActivity;

/**
 * 类文件描述： 油站详情
 */
public class PuddleOilDetailActivity extends BaseMvpActivity<PuddleOilDetailContract.IPresenter> implements PuddleOilDetailContract.IView {

    /**
     * Warning banner above the grids; initView styles part of its text.
     */
    @BindView(R2.id.tv_tips)
    TextView tv_tips;
    @BindView(R2.id.ne_scrollview_home)
    NestedScrollView neScrollviewHome;
    @BindView(R2.id.recy_goods)
    RecyclerView recylerGoods;
    private ChooseGoodsAdapter chooseGoodsAdapter;
    /**
     * Goods entries in response order; the goods listener and getFirstTag read this list by grid
     * position, so it must keep the same order as the list given to chooseGoodsAdapter.
     */
    private List<InputPrice.GoodsBean> goodsBean = new ArrayList<>();
    @BindView(R2.id.recy_oil)
    RecyclerView recylerOil;
    private ChooseOilAdapter chooseOilAdapter;
    /**
     * Tags of the fuel picked when the response arrives; chooseDate draws them with setTags once
     * getFirstTag has chosen.
     */
    private List<String> tags = new ArrayList<>();
    /**
     * Replaced by the response's price list in chooseDate; the gun listener casts it to ArrayList
     * for the intent, so the list getPrice returns must be one.
     */
    private List<Integer> pricelist = new ArrayList<>();
    @BindView(R2.id.tool_linear)
    LinearLayout toolLinear;
    @BindView(R2.id.recy_gun)
    RecyclerView recylerGun;
    /**
     * Guns of the picked fuel; the gun listener reads this list by tap position, so it has to be
     * the same list last handed to chooseGunAdapter.
     */
    private List<InputPrice.AttrBean.QiyouBean.ToolBean> tool = new ArrayList<>();
    /**
     * Fuel list the oil listener reads by tap position; chooseDate first fills it with every
     * category, and getFirstTag then swaps in a single category's list.
     */
    private List<InputPrice.AttrBean.QiyouBean> fuelNumber = new ArrayList<>();
    private ChooseGunAdapter chooseGunAdapter;
    /**
     * Holds the picked fuel's id from getId, not a grid position.
     */
    private String currentOilIndex;
    /**
     * A gun id of "0" makes the gun listener stop before leaving this screen.
     */
    private String oilGunId;
    /**
     * Seeded from the "oilNumberName" extra; getFirstTag matches fuels against it to preselect
     * one.
     */
    private String currentOilName = "";
    private String gunName = "";
    @BindView(R2.id.navigation_dis)
    LinearLayout navigationDis;
    /**
     * Null until chooseDate runs; the gun listener reads the station name and both ids from it.
     */
    private InputPrice.InfoBean infoBean;
    private int currentIndex = 0;
    private DialogView bottomDialog;
    @BindView(R2.id.support)
    TextView support;
    //油品类型
    String oilType = "1";
    @BindView(R2.id.logo_img)
    AppCompatImageView logoImg;
    @BindView(R2.id.oil_name)
    TextView oilName;
    @BindView(R2.id.oil_address)
    TextView oilAddress;
    @BindView(R2.id.distance)
    TextView distance;
    /**
     * Fuel picked so far; getFirstTag checks it against each category list to see whether the
     * named fuel belongs there.
     */
    private InputPrice.AttrBean.QiyouBean itemInfo;
    private String thirdUrl = "";
    /**
     * Kept as strings from getPriceYfq, and priceGun from getPriceGun, and sent as "priceYfq" and
     * "priceGun".
     */
    private String price;
    /**
     * Taken from the launching intent and forwarded unchanged by the help action.
     */
    private String version = "";
    private String priceGun = "";
    /**
     * Category lists from the response; the goods listener takes qiyou, chaiyou or xinnengyuan
     * from here.
     */
    private InputPrice.AttrBean attr;
    @BindView(R2.id.ll_kf)
    LinearLayout ll_kf;
    @BindView(R2.id.ll_list)
    LinearLayout llList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_oil;
    }

    @Override public Class<? extends PuddleOilDetailContract.IPresenter> registerPresenter() {
        return PuddleOilDetailPresenter.class;
    }

    @Override
    protected void initView() {
        super.initView();
        // The span range 3 to 7 is colored and bolded, so rewording the warning moves the emphasis
        // onto other characters.
        tv_tips.setText(SpanUtil.create()
                .addSection("请务必先到达油站与工作人员确认后再付款，切勿先买单后加油，避免异常订单的产生！")
                .setForeColor(getResources().getColor(R.color.color_9a0010), 3, 7)
                .setStyle(Typeface.BOLD, 3, 7)
                .getSpanStrBuilder());
        ll_kf.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The number dialled depends on getAppName: one for "2", another for "3", and the
                // third for any other value, null included, since "2".equals(null) is false.
                Util.getInstance().callPhone(PuddleOilDetailActivity.this,
                        ("2".equals(YsHttpUtil.getInstance().getAppName()) ? "4000000001" : ("3".equals(
                                YsHttpUtil.getInstance().getAppName()) ? "4000000002" : "4000000003")));
            }
        });
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("油站详情");
        titleBar.addAction(new TitleBar.TextAction("帮助&客服") {
                    @Override public void performAction(View view) {
                        // App name "2" opens a different help route; both routes receive version,
                        // which is null when the launching intent had no such extra.
                        if ("2".equals(YsHttpUtil.getInstance().getAppName())) {
                            ARouter.getInstance()
                                    .build("/appOil/preferentRuleActivity")
                                    .withString("version", version)
                                    .navigation();
                        } else {
                            ARouter.getInstance()
                                    .build("/mainOil/oilHelperList")
                                    .withString("version", version)
                                    .navigation();
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
        // Stays null when the extra is absent; nothing here substitutes a default.
        version = getIntent().getStringExtra("version");
        // Request parameters for the detail call; values copied from missing extras go in as null.
        Map<String, Object> map = new ArrayMap<>();
        map.put("gasId", getIntent().getStringExtra("gasId"));
        map.put("type", getIntent().getStringExtra("oilType"));
        map.put("name", getIntent().getStringExtra("oilNumberName"));
        // Mobile and id of the user stored through SPUtils tie the request to the signed-in
        // account.
        map.put("mobile", SPUtils.getUser(LibApp.getInstance()).getMobile());
        map.put("mid", SPUtils.getUser(LibApp.getInstance()).getId());
        map.put("oilId", getIntent().getStringExtra("oilId"));
        // Seeding the name before the request lets getFirstTag find this fuel when the response
        // arrives.
        currentOilName = getIntent().getStringExtra("oilNumberName");
        //油品的数据
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recylerGoods.setLayoutManager(manager);//布局管理器
        // The adapter is built on goodsBean, the same list the listener below indexes.
        chooseGoodsAdapter = new ChooseGoodsAdapter(goodsBean);
        recylerGoods.setAdapter(chooseGoodsAdapter);
        chooseGoodsAdapter.setOnSelectClickListener(new ChooseGoodsAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int postion) {
                // Changing category resets the oil grid to its first entry, matching the
                // fuelNumber.get(0) reads below.
                chooseOilAdapter.setIndex(0);
                if (TextUtils.equals(goodsBean.get(postion)
                        .getKey(), "qiyou")) {
                    // Each branch swaps fuelNumber for that category's list and reads its first
                    // entry, so an empty category list would fail here; a key matching no branch
                    // leaves fuelNumber as it was.
                    fuelNumber = attr.getQiyou();
                    chooseOilAdapter.notifyDataSetChanged();
                    chooseOilAdapter.setNewData(fuelNumber);
                    tool = fuelNumber.get(0).getTool();
                    chooseGunAdapter.setNewData(tool);
                    currentOilIndex = fuelNumber.get(0).getId();
                    // oilType becomes the goods entry's id as text, so an id of 2 sends "2" to the
                    // next screen.
                    oilType = (goodsBean.get(postion).getId()) + "";
                } else if (TextUtils.equals(goodsBean.get(postion).getKey(), "chaiyou")) {
                    fuelNumber = attr.getChaiyou();
                    chooseOilAdapter.notifyDataSetChanged();
                    chooseOilAdapter.setNewData(attr.getChaiyou());
                    tool = fuelNumber.get(0).getTool();
                    chooseGunAdapter.setNewData(tool);
                    currentOilIndex = fuelNumber.get(0).getId();
                    oilType = (goodsBean.get(postion).getId()) + "";
                } else if (TextUtils.equals(goodsBean.get(postion).getKey(), "xinnengyuan")) {
                    fuelNumber = attr.getXinnengyuan();
                    chooseOilAdapter.notifyDataSetChanged();
                    chooseOilAdapter.setNewData(attr.getXinnengyuan());
                    tool = fuelNumber.get(0).getTool();
                    chooseGunAdapter.setNewData(tool);
                    currentOilIndex = fuelNumber.get(0).getId();
                    oilType = (goodsBean.get(postion).getId()) + "";
                }
                // The category's first fuel is now the picked one: its name and prices are sent to
                // the next screen, as the oil listener does.
                currentOilName = fuelNumber.get(0).getName();
                price = fuelNumber.get(0).getPriceYfq();
                priceGun = fuelNumber.get(0).getPriceGun();
                tags = fuelNumber.get(0).getTag();
                setTags(fuelNumber.get(0).getTag());
                oilPrice.setText(fuelNumber.get(0).getPriceYfq());
                // Redraws the goods grid after the tap so the new category shows as chosen.
                chooseGoodsAdapter.notifyDataSetChanged();
            }
        });
        GridLayoutManager manager1 = new GridLayoutManager(this, 4);
        recylerOil.setLayoutManager(manager1);//布局管理器
        chooseOilAdapter = new ChooseOilAdapter(fuelNumber);
        recylerOil.setAdapter(chooseOilAdapter);
        chooseOilAdapter.setOnSelectClickListener(new ChooseOilAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int postion) {

                // Id, name and prices are kept in fields because the gun listener copies them into
                // the next screen's extras.
                currentOilIndex = fuelNumber.get(postion).getId();
                currentOilName = fuelNumber.get(postion).getName();
                price = fuelNumber.get(postion).getPriceYfq();
                priceGun = fuelNumber.get(postion).getPriceGun();
                oilPrice.setText(fuelNumber.get(postion).getPriceYfq());
                // tool and the gun adapter get the same list, keeping the gun listener's positions
                // aligned with what is shown.
                tool = fuelNumber.get(postion).getTool();
                chooseGunAdapter.setNewData(fuelNumber.get(postion).getTool());
                setTags(fuelNumber.get(postion).getTag());
                // Records the tapped fuel as the current pick.
                itemInfo = fuelNumber.get(postion);
                chooseOilAdapter.notifyDataSetChanged();

            }
        });

        GridLayoutManager manager2 = new GridLayoutManager(this, 4);
        recylerGun.setLayoutManager(manager2);//布局管理器
        chooseGunAdapter = new ChooseGunAdapter(tool);
        recylerGun.setAdapter(chooseGunAdapter);
        chooseGunAdapter.setOnSelectClickListener(new ChooseGunAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int postion) {
                // Id and name are read by tap position from tool, the list the gun grid currently
                // shows.
                chooseGunAdapter.notifyDataSetChanged();
                oilGunId = tool.get(postion).getId();
                gunName = tool.get(postion).getName();

                // A gun with id "0" only records its id and name here and opens nothing.
                if ("0".equals(oilGunId)) {
                    return;
                }


                // Every extra comes from fields set by the other listeners or chooseDate, so this
                // runs only after the response has arrived and a fuel is picked.
                Intent intent = new Intent(PuddleOilDetailActivity.this, OrangeInputPriceActivity.class);
                intent.putExtra("oilCurrentName", currentOilName);
                intent.putExtra("id", getIntent().getStringExtra("gasId"));
                // String concatenation turns a null id into the text "null".
                intent.putExtra("oilNumberId", currentOilIndex + "");
                intent.putIntegerArrayListExtra("price", (ArrayList<Integer>) pricelist);
                // "itemId" comes from this screen's own "id" extra, not from the response.
                intent.putExtra("itemId", getIntent().getStringExtra("id"));
                intent.putExtra("name", infoBean.getName());
                intent.putExtra("gunName", oilGunId + "");
                intent.putExtra("oilType", oilType);
                // zhanId takes the response's gasId and gasId takes its id, so the receiving
                // screen must read them in that pairing.
                intent.putExtra("zhanId", infoBean.getGasId() + "");//油站id
                intent.putExtra("gasId", infoBean.getId() + "");//油站id
                // The next screen always gets "v3" here, whatever this screen received as version.
                intent.putExtra("version", "v3");
                intent.putExtra("priceYfq", price);
                intent.putExtra("priceGun", priceGun);
                startActivity(intent);
            }
        });
        // Requested last, after all three adapters and listeners exist, because chooseDate uses
        // each of them.
        getPresenter().getChooseData("v3/detail", map);
    }

    /**
     * Same steps as one branch of the goods listener, applied only when the goods entry at
     * position has the given key. fuels must hold at least one entry.
     */
    private void getSelectItem(int position, String key, List<InputPrice.AttrBean.QiyouBean> fuels) {
        // Leaves every field and adapter alone when the key differs.
        if (TextUtils.equals(goodsBean.get(position).getKey(), key)) {
            chooseOilAdapter.notifyDataSetChanged();
            chooseOilAdapter.setNewData(fuels);
            tool = fuels.get(0).getTool();
            chooseGunAdapter.setNewData(tool);
            currentOilIndex = fuels.get(0).getId();
            oilType = (goodsBean.get(position).getId()) + "";
        }
    }

    //设置标签
    private void setTags(List<String> tags) {
        // Clearing first keeps chips from earlier picks from piling up in the row.
        toolLinear.removeAllViews();
        toolLinear.setOrientation(LinearLayout.HORIZONTAL);
        // A null or empty list leaves the row empty.
        if (null == tags || tags.size() <= 0) { return; }
        for (String temp : tags) {
            if (TextUtils.isEmpty(temp)) { return; }
            TextView textView = new TextView(this);
            textView.setText(temp);
            textView.setBackgroundResource(R.drawable.shape_bg_corner_red);
            textView.setTextColor(Color.parseColor("#F7263C"));
            textView.setTextSize(12);
            // Padding is 3dp left and right and 5dp top and bottom, converted with Utils.dp2px.
            textView.setPadding(Utils.dp2px(this, 3), Utils.dp2px(this, 5), Utils.dp2px(this, 3), Utils.dp2px(this, 5));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // An 8dp right margin spaces the chips apart.
            params.setMargins(0, 0, Utils.dp2px(this, 8), 0);
            textView.setLayoutParams(params);
            toolLinear.addView(textView);
        }
    }

    @Override public void chooseDate(InputPrice inputPrice) {
        // infoBean must be present, because getHeader reads it on the next line.
        infoBean = inputPrice.getInfo();
        pricelist = inputPrice.getPrice();
        attr = inputPrice.getAttr();
        // addAll appends, so entries from any earlier response stay in the list.
        goodsBean.addAll(inputPrice.getGoods());
        getHeader(infoBean);
        // fuelNumber briefly holds all three categories in the order qiyou, xinnengyuan, chaiyou.
        // getFirstTag searches this combined list for currentOilName before fuelNumber and the
        // oil adapter are narrowed to a single category.
        if (inputPrice.getAttr().getQiyou() != null) fuelNumber.addAll(inputPrice.getAttr().getQiyou());
        if (inputPrice.getAttr().getXinnengyuan() != null) fuelNumber.addAll(inputPrice.getAttr().getXinnengyuan());
        if (inputPrice.getAttr().getChaiyou() != null) fuelNumber.addAll(inputPrice.getAttr().getChaiyou());
        // Selects the first goods entry whose key is one of the three categories, or the one
        // holding the named fuel, then stops. Goods entries with other keys are passed over. If
        // none match, no goods or oil index is set.
        for (int i = 0; i < goodsBean.size(); i++) {
            // Trace with goods keys [qiyou, chaiyou] and the named fuel in chaiyou: at i=0 the
            // qiyou test sets itemInfo to that fuel, finds it outside qiyou and returns false; the
            // chaiyou and xinnengyuan tests fail on the key; at i=1 the chaiyou test matches and
            // the loop breaks.
            if (getFirstTag(i, "qiyou", inputPrice.getAttr().getQiyou())) {
                break;
            } else if (getFirstTag(i, "chaiyou", inputPrice.getAttr().getChaiyou())) {
                break;
            } else if (getFirstTag(i, "xinnengyuan", inputPrice.getAttr().getXinnengyuan())) {
                break;
            }
        }
        // goodsBean holds the same entries in the same order, so adapter positions match the
        // listener's reads.
        chooseGoodsAdapter.setNewData(inputPrice.getGoods());
        // tool, price and tags are whatever getFirstTag left; with no match tool is still the
        // empty starting list and price is still null.
        chooseGunAdapter.setNewData(tool);
        oilPrice.setText(price);
        setTags(tags);
    }

    /**
     * Returns true only when the goods entry at position has the given key and the fuel named
     * currentOilName, when one is found, is in the list passed in as fuels. That goods index is marked
     * selected and the oil grid shows fuels. When several entries share currentOilName, the last one
     * wins, because the loop does not break.
     */
    private boolean getFirstTag(int position, String key, List<InputPrice.AttrBean.QiyouBean> fuels) {
        if (TextUtils.equals(goodsBean.get(position).getKey(), key)) {
            // Marks this goods position even when the method later returns false; a later matching
            // entry marks its own position.
            chooseGoodsAdapter.changeIndex(position);
            // Searches the full fuelNumber list, which at this point still spans every category
            // added in chooseDate.
            for (int i = 0; i < fuelNumber.size(); i++) {
                if (TextUtils.equals(currentOilName, fuelNumber.get(i).getName())) {
                    // indexOf uses equals on the fuel object, the one addAll put into fuelNumber,
                    // so it gives its position in fuels; the second entry of fuels gives 1.
                    chooseOilAdapter.setIndex(fuels.indexOf(fuelNumber.get(i)));
                    itemInfo = fuelNumber.get(i);
                    currentOilName = fuelNumber.get(i).getName();
                    tags = fuelNumber.get(i).getTag();
                    tool = fuelNumber.get(i).getTool();
                    price = fuelNumber.get(i).getPriceYfq();
                    priceGun = fuelNumber.get(i).getPriceGun();
                    currentOilIndex = fuelNumber.get(i).getId();
                }
            }
            // The oil grid gets this category's list even if the check below rejects it; a later
            // accepted call replaces it.
            chooseOilAdapter.setNewData(fuels);
            // A fuel found in another category's list passes this entry over for that category's.
            // The shown list then replaces fuelNumber, so taps index what is shown.
            if (itemInfo != null && !fuels.contains(itemInfo)) {
                return false;
            }
            // fuelNumber now refers to the category list itself, so oil taps read the list the
            // grid shows.
            fuelNumber = fuels;
            return true;
        }
        return false;
    }

    @BindView(R2.id.oil_price)
    TextView oilPrice;

    /**
     * Share data from the presenter goes straight into the share dialog.
     */
    @Override
    public void getShareData(OilShareBean.DataBean dataBean) {
        startShare(dataBean);
    }

    @Override
    public void getGasPay(ThirdPartBean thirdBean) {
        // The payment URL is wrapped as JSON with showShare set to 0 and passed as a string to the
        // web view route.
        thirdUrl = thirdBean.getUrl();
        JSONObject redirectInfo = new JSONObject();
        redirectInfo.put("redirectUrl", thirdUrl);
        redirectInfo.put("showShare", 0);//隐藏分享
        ARouter.getInstance()
                .build("/oil/webview")
                .withString("redirectInfo", redirectInfo.toJSONString())
                .navigation();
    }

    /**
     * 分享
     */
    private void startShare(OilShareBean.DataBean mShareData) {
        // Share setup reads WXPayUtils.appId, and runs each time the dialog is opened.
        XShareConfig.init(this, "示例应用", WXPayUtils.appId, "", "");
        XShareBean xShareBean = new XShareBean();

        // Three channels are offered: two share targets and a poster.
        xShareBean.isShowWX = true;
        xShareBean.isShowWXCircle = true;
        xShareBean.isShowSharePoster = true;
        // 自定义分享监听
        SimpleShareDialogClickListenerImpl listener = new SimpleShareDialogClickListenerImpl() {
            @Override
            public void onDialogWXClick() {
                // Each handler does nothing when share data is null.
                if (mShareData != null) {
                    // The trailing 0 here and 1 in the next handler are the only difference
                    // between the two channel handlers.
                    WxUtils.shareToWxWeb(mShareData.getShareUrl(), mShareData.getTitle(), mShareData.getDesc(),
                            mShareData.getSmallImg(), 0);
                }
            }

            @Override
            public void onDialogWXCircleClick() {
                if (mShareData != null) {
                    WxUtils.shareToWxWeb(mShareData.getShareUrl(), mShareData.getTitle(), mShareData.getDesc(),
                            mShareData.getSmallImg(), 1);
                }
            }

            @Override
            public void onDialogSharePosterClick() {
                if (mShareData != null) {
                    // The poster dialog gets the same share data; its two buttons share the image
                    // with the same 0 and 1 targets.
                    PosterFullScreenDialog successDialog = new PosterFullScreenDialog<>(PuddleOilDetailActivity.this,
                            mShareData);
                    successDialog.setListener(new PosterFullScreenDialog.OnclickListener() {
                        @Override
                        public void onclickWechat() {
                            WxUtils.shareImageToWx(mShareData.getImg(), 0);
                        }

                        @Override
                        public void onclickCircle() {
                            WxUtils.shareImageToWx(mShareData.getImg(), 1);
                        }

                    });
                    successDialog.show();
                }
            }
        };
        // Config and listener are set before build, then the dialog is laid out in three columns
        // and shown.
        XShare.getInstance().init(this).setConfig(xShareBean).setListener(listener).setColumnNum(3).build();
        XShare.getInstance().showDialog();
    }

    private void getHeader(InputPrice.InfoBean infoBean) {
        oilName.setText(infoBean.getName());
        // Rounds all four logo corners by 10dp, with a transparent placeholder until the image
        // loads.
        RoundedCornersTransform transform = new RoundedCornersTransform(PuddleOilDetailActivity.this,
                Utils.dp2px(PuddleOilDetailActivity.this, 10));
        transform.setNeedCorner(true, true, true, true);
        RequestOptions options = new RequestOptions().placeholder(R.color.transparent).transform(transform);
        Glide.with(this).asBitmap().load(infoBean.getLogoSmall()).apply(options).into(logoImg);
        oilAddress.setText(infoBean.getAddress());
        // Set here rather than in initView because the routes need the station's coordinates from
        // the response.
        navigationDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new bottom dialog is inflated on every tap of the navigation row.
                bottomDialog = loading(R.layout.poputwindow_map_dialog);
                bottomDialog.setCancelable(true);
                bottomDialog.setOutside(true);
                bottomDialog.setGravity(Gravity.BOTTOM);
                bottomDialog.findViewById(R.id.tv_baidu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {//百度地图

                        // Opens the map only if its package is installed; otherwise a toast says
                        // it is missing.
                        if (Utils.isAvilible(getApplicationContext(), "com.baidu.BaiduMap")) {//传入指定应用包名
                            bottomDialog.dismiss();
                            // Dropping the reference after dismiss means the next tap builds a
                            // fresh dialog.
                            bottomDialog = null;
                            Intent intent = new Intent();
                            // Coordinates go in as latitude then longitude.
                            intent.setData(Uri.parse(
                                    "baidumap://map/geocoder?location=" + infoBean.getLat() + "," + infoBean.getLng()
                                            + "&src=andr.baidu.openAPIdemo"));
                            startActivity(intent);
                        } else {//如果未安装
                            ToastUtils.show(getApplicationContext(), "您尚未安装百度地图");
                        }
                    }
                });
                bottomDialog.findViewById(R.id.tv_gaode).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {//高德导航
                        if (Utils.isAvilible(getApplicationContext(), "com.autonavi.minimap")) {//传入指定应用包名
                            bottomDialog.dismiss();
                            bottomDialog = null;
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.setPackage("com.autonavi.minimap");
                            // The route names this app through its app_name string, with dlat and
                            // dlon as the destination.
                            String url = "androidamap://route?sourceApplication=" + getApplication().getString(
                                    R.string.app_name);
                            intent.setData(Uri.parse(url + "&dlat=" + infoBean.getLat() + "&dlon=" + infoBean.getLng()
                                    + "&dev=0&t=0&t=0"));
                            startActivity(intent);
                        } else {//如果未安装
                            ToastUtils.show(getApplicationContext(), "您尚未安装高德地图");
                        }
                    }
                });
                bottomDialog.findViewById(R.id.tengxun).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This branch opens the map without dismissing the dialog.
                        if (Utils.isAvilible(getApplicationContext(), "com.tencent.map")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(
                                    "qqmap://map/routeplan?type=bus&fromcoord=0,0&tocoord=" + infoBean.getLat() + ","
                                            + infoBean.getLng() + "&policy=1&referer=myapp"));
                            startActivity(intent);
                        } else {
                            ToastUtils.show(getApplicationContext(), "您尚未安装腾讯地图");
                        }
                    }
                });
                bottomDialog.findViewById(R.id.cancle_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel dismisses and drops the dialog, like the map branches that
                        // launch.
                        bottomDialog.dismiss();
                        bottomDialog = null;
                    }
                });
            }
        });
    }
}

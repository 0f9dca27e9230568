/*
 * Shows one fuel station's detail screen, where the user picks a fuel category tab, then a fuel
 * grade, then a pump gun. initData reads the intent extras, builds three four-column grids with
 * their tap listeners, and asks the presenter for the station detail. chooseDate fills the shared
 * fields (infoBean, attr, fuelNumber, tool, tags, price) and preselects the tab and grade that
 * match the fuel name passed in the intent. Later taps overwrite those same fields, so each
 * listener reads whatever list is currently shown. A gun tap either opens InputPriceActivity or
 * requests a payment URL, which getGasPay opens in a web view. The header shows the station and
 * offers a bottom dialog that hands its coordinates to an installed map app.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselib.base.LibApp;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.net.YsHttpUtil;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.utils.utils.WXPayUtils;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.thirdPartRights.adapter.ChooseGoodsAdapter;
import com.lorvitix.oil.ui.thirdPartRights.adapter.ChooseGunAdapter;
import com.lorvitix.oil.ui.thirdPartRights.adapter.ChooseOilAdapter;
import com.lorvitix.oil.ui.thirdPartRights.bean.InputPrice;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilShareBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.ThirdPartBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.ChooseOilContract;
import com.lorvitix.oil.ui.thirdPartRights.presenter.ChooseOilPresenter;
import com.lorvitix.oil.util.SpanUtil;
import com.lorvitix.oil.util.Utils;
import com.lorvitix.oil.widget.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

/**
 * MVP view bound to ChooseOilPresenter. The presenter answers requests by calling chooseDate,
 * getGasPay or getShareData on this activity.
 */
public class ChooseOilActivity extends BaseMvpAppCompatActivity<ChooseOilContract.IPresenter> implements ChooseOilContract.IView {

    @BindView(R.id.ll_kf)
    LinearLayout ll_kf;

    @BindView(R.id.recyler_oil)
    RecyclerView recylerOil;

    @BindView(R.id.recyler_gun)
    RecyclerView recylerGun;

    @BindView(R.id.oil_name)
    TextView oilName;

    @BindView(R.id.ll_list)
    LinearLayout llList;

    @BindView(R.id.logo_img)
    AppCompatImageView logoImg;

    /**
     * Goods tabs from the detail response. The tab listener indexes this list by the tapped
     * position, so it must hold the same entries in the same order as chooseGoodsAdapter shows.
     */
    private List<InputPrice.GoodsBean> goodsBean = new ArrayList<>();
    @BindView(R.id.recyler_goods)
    RecyclerView recylerGoods;

    private ChooseGoodsAdapter chooseGoodsAdapter;
    private ChooseOilAdapter chooseOilAdapter;
    private ChooseGunAdapter chooseGunAdapter;
    @BindView(R.id.oil_address)
    TextView oilAddress;
    @BindView(R.id.navigation_dis)
    LinearLayout navigationDis;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.support)
    TextView support;

    /**
     * Id of the last tapped gun. The value "0" makes the gun tap stop before any navigation or
     * request.
     */
    private String oilGunId;

    /**
     * Fuel entry last selected. getFirstTag compares it against each kind's list to decide whether
     * the preselected fuel belongs to the tab being checked.
     */
    private InputPrice.AttrBean.QiyouBean itemInfo;

    @BindView(R.id.tv_tips)
    TextView tv_tips;


    /**
     * Tags of the preselected fuel, set by getFirstTag and drawn once in chooseDate.
     */
    private List<String> tags = new ArrayList<>();

    private DialogView bottomDialog;

    /**
     * Price list from the detail response, passed to InputPriceActivity as an integer array list
     * extra.
     */
    private List<Integer> pricelist = new ArrayList<>();

    private InputPrice.InfoBean infoBean;

    /**
     * Guns of the current fuel grade. The gun listener indexes this list by position, so it must
     * stay the list chooseGunAdapter shows.
     */
    private List<InputPrice.AttrBean.QiyouBean.ToolBean> tool = new ArrayList<>();

    /**
     * Starts as all three fuel kinds combined so the named fuel can be found in any kind. After a
     * match, or after a tab tap, it holds only the shown kind's list, which the grade listener
     * indexes.
     */
    private List<InputPrice.AttrBean.QiyouBean> fuelNumber = new ArrayList<>();


    @BindView(R.id.ne_scrollview_home)
    NestedScrollView neScrollviewHome;

    /**
     * Price text of the preselected fuel, written by getFirstTag and shown by chooseDate.
     */
    private String price;

    /**
     * Seeded from the intent so chooseDate can preselect the matching grade. It is updated on each
     * tab or grade tap and sent as oilCurrentName.
     */
    private String currentOilName = "";

    /**
     * Id of the current fuel grade, sent as the oilNumberId extra.
     */
    private String currentOilIndex;

    /**
     * Per-kind fuel lists from the detail response. The tab listener reads them when the user
     * switches category.
     */
    private InputPrice.AttrBean attr;

    private String gunName = "";

    @BindView(R.id.tool_linear)
    LinearLayout toolLinear;

    private int currentIndex = 0;
    /**
     * Id of the current goods tab, with "1" as the default before any tab tap. It is sent to
     * InputPriceActivity as oilType.
     */
    String oilType = "1";

    /**
     * Payment page URL from the last getGasPay callback.
     */
    private String thirdUrl = "";

    /**
     * Read from the intent. "v4" selects the v4 detail path, and "v2" sends gun taps to the in-app
     * price input instead of the payment request.
     */
    private String version = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_oil;
    }

    @Override
    public Class<? extends ChooseOilContract.IPresenter> registerPresenter() {
        return ChooseOilPresenter.class;
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in and lets the user place the call, so
     * no call permission is needed.
     */
    public void callPhone(String serverPhone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + serverPhone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        support.setText("本服务由团油加油提供");
        // Only the characters from index 3 to 7 of the notice get the red foreground colour and
        // style 1.
        tv_tips.setText(SpanUtil.create()
                .addSection("请务必先到达油站与工作人员确认后再付款，切勿先买单后加油，避免异常订单的产生！")
                .setForeColor(getResources().getColor(R.color.color_9a0010), 3, 7)
                .setStyle(1, 3, 7).getSpanStrBuilder());
        ll_kf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // App name "2" or "3" dials that app's own fixed service number. Any other app
                // name opens the helper list route, carrying version.
                if ("2".equals(YsHttpUtil.getInstance().getAppName())) {
                    callPhone("4000000000");
                } else if ("3".equals(YsHttpUtil.getInstance().getAppName())) {
                    callPhone("4000000001");
                } else {
                    ARouter.getInstance().build("/mainOil/oilHelperList")
                            .withString("version", version)
                            .navigation();
                }
            }
        });
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("油站详情");
        titleBar.addAction(new TitleBar.TextAction("帮助&客服"){
            @Override
            public void performAction(View view) {
                // For app name "2" the title action opens the preferential rule page. Every other
                // app opens the same helper list as the service button.
                if("2".equals(YsHttpUtil.getInstance().getAppName())){
                    ARouter.getInstance().build("/appOil/preferentRuleActivity").navigation();
                }else{
                    ARouter.getInstance().build("/mainOil/oilHelperList")
                            .withString("version", version)
                            .navigation();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        version = getIntent().getStringExtra("version");
        // Detail request parameters: the station id, fuel type and fuel name from the intent, plus
        // the signed-in user's phone.
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", getIntent().getStringExtra("gasId"));
        params.put("type", getIntent().getStringExtra("oilType"));
        params.put("name", getIntent().getStringExtra("oilNumberName"));
        params.put("phone", SPUtils.getUser(LibApp.getInstance()).getMobile());

        // Seeds the name that chooseDate uses to preselect a grade.
        currentOilName = getIntent().getStringExtra("oilNumberName");

        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
        recylerGoods.setLayoutManager(linearLayoutManager);
        // The adapter starts on the empty goodsBean list. chooseDate later hands it the response's
        // goods.
        chooseGoodsAdapter = new ChooseGoodsAdapter(goodsBean);
        recylerGoods.setAdapter(chooseGoodsAdapter);
        chooseGoodsAdapter.setOnSelectClickListener(new ChooseGoodsAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                // Resets the grade selection to the first entry, because the new kind's list is
                // always shown from its first fuel.
                chooseOilAdapter.setIndex(0);

                // The tab key picks which attr list replaces fuelNumber. For example, tapping a
                // "chaiyou" tab shows attr.getChaiyou() and selects its first fuel and that fuel's
                // guns.
                if (TextUtils.equals(goodsBean.get(position).getKey(), "qiyou")) {
                    fuelNumber = attr.getQiyou();
                    chooseOilAdapter.notifyDataSetChanged();

                    chooseOilAdapter.setNewData(fuelNumber);
                    // get(0) needs the chosen kind's list to be non-empty.
                    tool = fuelNumber.get(0).getTool();

                    chooseGunAdapter.setNewData(tool);
                    currentOilIndex = fuelNumber.get(0).getId();

                    currentOilName  = fuelNumber.get(0).getName();

                    // The tab's numeric id becomes oilType as text.
                    oilType = goodsBean.get(position).getId()+"";

                } else if (TextUtils.equals(goodsBean.get(position).getKey(), "chaiyou")) {
                    fuelNumber = attr.getChaiyou();
                    chooseOilAdapter.notifyDataSetChanged();

                    chooseOilAdapter.setNewData(attr.getChaiyou());
                    tool = fuelNumber.get(0).getTool();
                    chooseGunAdapter.setNewData(tool);
                    currentOilIndex = fuelNumber.get(0).getId();
                    currentOilName = fuelNumber.get(0).getName();

                    oilType = goodsBean.get(position).getId()+"";

                } else if (TextUtils.equals(goodsBean.get(position).getKey(), "xinnengyuan")) {
                    LogUtil.Log("attr"+JSON.toJSONString(goodsBean.get(position).getKey()));
                    fuelNumber = attr.getXinnengyuan();
                    chooseOilAdapter.notifyDataSetChanged();

                    chooseOilAdapter.setNewData(attr.getXinnengyuan());
                    tool = fuelNumber.get(0).getTool();
                    chooseGunAdapter.setNewData(tool);
                    currentOilIndex = fuelNumber.get(0).getId();
                    currentOilName = fuelNumber.get(0).getName();
                    oilType = goodsBean.get(position).getId()+"";
                }
                // Runs after every branch. If the key matched none of the three, fuelNumber keeps
                // its previous list, and that list's first fuel supplies the tags and price.
                setTags(fuelNumber.get(0).getTag());
                oilPrice.setText(fuelNumber.get(0).getPriceYfq());
                chooseGoodsAdapter.notifyDataSetChanged();
            }
        });

        GridLayoutManager oilLayoutManager = new GridLayoutManager(this, 4);
        recylerOil.setLayoutManager(oilLayoutManager);
        // The adapter starts on the initial fuelNumber list. getFirstTag and tab taps later swap
        // in the shown kind's list.
        chooseOilAdapter = new ChooseOilAdapter(fuelNumber);
        recylerOil.setAdapter(chooseOilAdapter);
        chooseOilAdapter.setOnSelectClickListener(new ChooseOilAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {

                // Redraws the grid, presumably so the adapter's own selection mark moves to the
                // tapped cell.
                chooseOilAdapter.notifyDataSetChanged();

                // position indexes fuelNumber, which by now is the same list the grade grid shows.
                currentOilIndex = fuelNumber.get(position).getId();
                currentOilName = fuelNumber.get(position).getName();
                oilPrice.setText(fuelNumber.get(position).getPriceYfq());
                tool = fuelNumber.get(position).getTool();
                chooseGunAdapter.setNewData(fuelNumber.get(position).getTool());
                setTags(fuelNumber.get(position).getTag());
                // Keeps the tapped fuel as the current item, replacing the one chooseDate
                // preselected.
                itemInfo = fuelNumber.get(position);

            }
        });

        GridLayoutManager gunLayoutManager = new GridLayoutManager(this, 4);
        recylerGun.setLayoutManager(gunLayoutManager);
        // The gun grid starts on the initial tool list. chooseDate and grade taps replace its
        // data.
        chooseGunAdapter = new ChooseGunAdapter(tool);
        recylerGun.setAdapter(chooseGunAdapter);
        chooseGunAdapter.setOnSelectClickListener(new ChooseGunAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                chooseGunAdapter.notifyDataSetChanged();
                // tool is the list the gun grid shows, so position maps directly to the tapped
                // gun.
                oilGunId = tool.get(position).getId();
                gunName = tool.get(position).getName();
                // A gun id of "0" ends the tap here: neither the price screen nor the payment
                // request runs.
                if ("0".equals(oilGunId))
                    return;

                Log.d("version", "initData: "+version);
                // With version "v2" the user enters an amount in InputPriceActivity. Any other
                // version asks the presenter for a third-party payment page instead.
                if (version.equals("v2")){
                    Intent intent = new Intent(ChooseOilActivity.this, InputPriceActivity.class);
                    intent.putExtra("oilCurrentName", currentOilName);
                    intent.putExtra("id", getIntent().getStringExtra("gasId"));
                    intent.putExtra("oilNumberId", currentOilIndex + "");
                    // The cast needs pricelist to be an ArrayList at runtime, as returned by
                    // data.getPrice().
                    intent.putIntegerArrayListExtra("price", (ArrayList<Integer>) pricelist);
                    intent.putExtra("itemId", getIntent().getStringExtra("id"));
                    intent.putExtra("name", infoBean.getName());
                    // The gunName extra carries the gun id, not the gunName field.
                    intent.putExtra("gunName", oilGunId + "");
                    intent.putExtra("oilType",oilType);
                    // zhanId takes the info's gas_id, while the gasId extra takes the info's own
                    // id.
                    intent.putExtra("zhanId", infoBean.getGas_id()+"" );
                    intent.putExtra("gasId", infoBean.getId()+"" );
                    intent.putExtra("version",version);
                    startActivity(intent);
                }else {
                    // Payment request parameters: the station's gas_id, the gun number, and the
                    // user's phone and id. The result comes back through getGasPay.
                    Map<String, Object> params = new ArrayMap<>();
                    params.put("id", infoBean.getGas_id());
                    params.put("gunNo", oilGunId);
                    params.put("phone", SPUtils.getUser(LibApp.getInstance()).getMobile());
                    params.put("mid", SPUtils.getUser(LibApp.getInstance()).getId());
                    getPresenter().getGasPayData(params);
                }
            }
        });

        // Only version "v4" uses the v4 detail path; every other value, including "v2", uses
        // v2/detail.
        getPresenter().getChooseData(version.equals("v4")?"v4/detail":"v2/detail", params);
    }

    /**
     * Rebuilds the tag row from scratch as one red chip per tag. A null or empty list leaves the
     * row empty. The loop returns at the first empty tag, so tags after it are not drawn.
     */
    private void setTags(List<String> tag) {
        toolLinear.removeAllViews();
        toolLinear.setOrientation(LinearLayout.HORIZONTAL);
        if (tag != null && tag.size() > 0) {
            for (String tags : tag) {
                if (!TextUtils.isEmpty(tags)) {
                    TextView textView = new TextView(this);
                    textView.setText(tags);
                    textView.setBackgroundResource(R.drawable.shape_bg_corner_red);
                    textView.setTextColor(Color.parseColor("#F7263C"));
                    textView.setTextSize(12);
                    // Sizes are given in dp and converted to pixels, so chips keep the same size
                    // across screen densities.
                    textView.setPadding(Utils.dp2px(this, 3), Utils.dp2px(this, 5), Utils.dp2px(this, 3), Utils.dp2px(this, 5));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // An 8dp right margin separates neighbouring chips.
                    layoutParams.setMargins(0, 0, Utils.dp2px(this, 8), 0);
                    textView.setLayoutParams(layoutParams);
                    toolLinear.addView(textView);
                } else {
                    return;
                }
            }
        }
    }


    /**
     * Presenter callback carrying the station detail. Fields are filled first, then the header,
     * then the combined fuel list. The tab loop runs last because getFirstTag needs goodsBean and
     * fuelNumber to be filled.
     */
    @Override
    public void chooseDate(InputPrice data) {
        infoBean = data.getInfo();
        pricelist = data.getPrice();
        attr = data.getAttr();
        // Appends into the list the tab listener reads, keeping it in the same order as the
        // adapter data set a few lines below.
        goodsBean.addAll(data.getGoods());
        getHeader(infoBean);

        // The combined order is qiyou, xinnengyuan, chaiyou. A missing kind is skipped, so the
        // name search still covers every kind that is present.
        if (data.getAttr().getQiyou() != null) {
            fuelNumber.addAll(data.getAttr().getQiyou());
        }

        if (data.getAttr().getXinnengyuan() != null) {
            fuelNumber.addAll(data.getAttr().getXinnengyuan());
        }

        if (data.getAttr().getChaiyou() != null) {
            fuelNumber.addAll(data.getAttr().getChaiyou());
        }

        // Picks the first goods tab whose key is one of the three fuel kinds, or the one holding
        // the named fuel; getFirstTag returns true once it has handled a match, which ends the
        // loop. Tabs with other keys are passed over.
        for (int i = 0; i < goodsBean.size(); i++) {
            if (getFirstTag(i, "qiyou",  data.getAttr().getQiyou()))
                break;
            if (getFirstTag(i, "chaiyou", data.getAttr().getChaiyou()))
                break;
            if (getFirstTag(i, "xinnengyuan",  data.getAttr().getXinnengyuan()))
                break;
        }

        // The goods adapter gets the response's list, whose entries match those just added to
        // goodsBean.
        chooseGoodsAdapter.setNewData(data.getGoods());

        // tool was set by getFirstTag. With no name match it still holds its earlier value,
        // possibly the initial empty list.
        chooseGunAdapter.setNewData(tool);

        // price stays null when no fuel matched the intent's name.
        oilPrice.setText(price);

        setTags(tags);

    }

    /**
     * When goods entry index has the given key, selects that tab, looks up currentOilName in the
     * combined fuelNumber list and copies that entry's tags, guns, price and id into the fields.
     * Because the loop does not break, the last entry with a matching name wins. With no match,
     * tags, tool, price and currentOilIndex keep their earlier values. Returns false when the key
     * differs, or when the matched fuel is of another kind, so the caller goes on to its tab.
     */
    private boolean getFirstTag(int index, String key, List<InputPrice.AttrBean.QiyouBean> fuels){
        if (TextUtils.equals(goodsBean.get(index).getKey(), key)) {
            // Marks this tab as selected before the search. This holds even when the method later
            // returns false and a later tab is then selected too.
            chooseGoodsAdapter.changeIndex(index);

            for (int j = 0; j < fuelNumber.size(); j++) {

                if (TextUtils.equals(currentOilName, fuelNumber.get(j).getName())) {
                    // indexOf is the fuel's position within this kind's list, or -1 when the fuel
                    // belongs to another kind.
                    chooseOilAdapter.setIndex(fuels.indexOf(fuelNumber.get(j)));
                    currentOilName = fuelNumber.get(j).getName();
                    tags = fuelNumber.get(j).getTag();
                    tool = fuelNumber.get(j).getTool();
                    price = fuelNumber.get(j).getPriceYfq();
                    currentOilIndex = fuelNumber.get(j).getId();
                    itemInfo = fuelNumber.get(j);
                }
            }

            // This kind's list is shown whether or not the matched fuel belongs to it.
            chooseOilAdapter.setNewData(fuels);
            // A fuel found in another kind's list passes this tab over for that kind's. The shown
            // list then replaces fuelNumber, so taps index what is shown.
            if (itemInfo != null && !fuels.contains(itemInfo)) {
                return false;
            }
            // From here the grade grid and fuelNumber refer to the same kind's list.
            fuelNumber = fuels;

            return true;
        }
        return false;
    }

    /**
     * Presenter callback with share content. It opens the share dialog straight away.
     */
    @Override
    public void getShareData(OilShareBean.DataBean obj) {
        startShare(obj);
    }

    /**
     * Wraps the payment URL in a JSON object with sharing turned off and routes to the web view,
     * along with the JS interface name the page expects.
     */
    @Override
    public void getGasPay(ThirdPartBean obj) {
        thirdUrl = obj.getUrl();

        JSONObject redirect = new JSONObject();
        redirect.put("redirectUrl", thirdUrl);
        redirect.put("showShare", 0);
        ARouter.getInstance().build("/oil/webview")
                .withString("redirectInfo", redirect.toJSONString())
                .withString("JsInterface", "czb")
                .navigation();
    }

    /**
     * Sets up sharing with the app id taken from WXPayUtils, then offers chat, timeline and poster
     * options. The two web-share handlers differ only in the last argument, 0 or 1. The poster
     * handler opens a full-screen dialog whose two buttons share the image with the same 0 and 1
     * split.
     */
    private void startShare(final OilShareBean.DataBean mShareData) {
        //配置必要信息
        XShareConfig.init(this, "示例应用", WXPayUtils.appId, "", "");

        XShareBean mXshareSocialBean = new XShareBean();
        mXshareSocialBean.isShowWX = true;
        mXshareSocialBean.isShowWXCircle = true;
        mXshareSocialBean.isShowSharePoster = true;
        SimpleShareDialogClickListenerImpl mSimpleShareDialogClickListenerImpl = new SimpleShareDialogClickListenerImpl() {
            @Override
            public void onDialogWXClick() {
                if (mShareData != null) {
                    WxUtils.shareToWxWeb(mShareData.getShareUrl(), mShareData.getTitle(), mShareData.getDesc(), mShareData.getSmallImg(), 0);
                }

            }

            @Override
            public void onDialogWXCircleClick() {
                WxUtils.shareToWxWeb(mShareData.getShareUrl(), mShareData.getTitle(), mShareData.getDesc(), mShareData.getSmallImg(), 1);
            }

            @Override
            public void onDialogSharePosterClick() {
                if (mShareData != null) {
                    PosterFullScreenDialog mPosterFullScreenDialog = new PosterFullScreenDialog(ChooseOilActivity.this, mShareData);
                    mPosterFullScreenDialog.setListener(new PosterFullScreenDialog.OnclickListener() {
                        @Override
                        public void onclickWechat() {
                            WxUtils.shareImageToWx(mShareData.getImg(), 0);
                        }

                        @Override
                        public void onclickCircle() {
                            WxUtils.shareImageToWx(mShareData.getImg(), 1);
                        }
                    });
                    mPosterFullScreenDialog.show();
                }
            }

        };
        // The share instance is configured and built first, and only then shown, so the dialog
        // uses this activity, these options and three columns.
        XShare.getInstance()
                .init(this)
                .setConfig(mXshareSocialBean)
                .setListener(mSimpleShareDialogClickListenerImpl)
                .setColumnNum(3)
                .build();
        XShare.getInstance().showDialog();

    }

    @BindView(R.id.oil_price)
    TextView oilPrice;

    /**
     * Fills the header with the station's name, logo and address, and wires the navigation row.
     * The station info is captured so the map links can use its coordinates.
     */
    private void getHeader(final InputPrice.InfoBean infoBean) {
        oilName.setText(infoBean.getName());
        // Rounds all four logo corners by 10dp. The placeholder is transparent, so nothing shows
        // until the bitmap loads.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(this, Utils.dp2px(this, 10));
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        RequestOptions options =
                new RequestOptions().
                        placeholder(R.color.transparent).
                         transform(roundedCornersTransform);

        Glide.with(this).
                asBitmap().
                load(infoBean.getLogoSmall())
                .apply(options).
                into(logoImg);
        oilAddress.setText(infoBean.getAddress());
        // Each tap builds a new bottom dialog and stores it in bottomDialog. Each map option first
        // checks by package name that the app is installed, then launches a deep link with the
        // station's coordinates, or shows a toast if it is missing.
        navigationDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog = loading(R.layout.poputwindow_map_dialog);
                bottomDialog.setCancelable(true);
                bottomDialog.setOutside(true);
                bottomDialog.setGravity(Gravity.BOTTOM);
                bottomDialog.findViewById(R.id.tv_baidu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isAvilible(getApplicationContext(),
                                "com.baidu.BaiduMap"))// 传入指定应用包名
                        {
                            // The dialog is dismissed and the field cleared before the map app is
                            // launched.
                            bottomDialog.dismiss();
                            bottomDialog = null;
                            Intent intentGD = new Intent();
                            // Coordinates are passed as latitude first, then longitude.
                            intentGD.setData(Uri.parse("baidumap://map/geocoder?location=" + infoBean.getLat() + "," + infoBean.getLng() + "&src=andr.baidu.openAPIdemo"));
                            startActivity(intentGD);
                        } else {// 未安装

                            ToastUtils.show(getApplicationContext(), "您尚未安装百度地图");

                        }
                    }
                });
                bottomDialog.findViewById(R.id.tv_gaode).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isAvilible(getApplicationContext(),
                                "com.autonavi.minimap"))// 传入指定应用包名
                        {
                            bottomDialog.dismiss();
                            bottomDialog = null;
                            Intent intentGD = new Intent(
                                    Intent.ACTION_VIEW);
                            intentGD.addCategory(Intent.CATEGORY_DEFAULT);
                            // setPackage limits the intent to that one map app, so no app chooser
                            // appears.
                            intentGD.setPackage("com.autonavi.minimap");
                            // The source application name is this app's app_name string resource.
                            String ctyp = "androidamap://route?sourceApplication="
                                    + getApplication().getString(R.string.app_name);
                            intentGD.setData(Uri.parse(ctyp + "&dlat="
                                    + infoBean.getLat()
                                    + "&dlon="
                                    + infoBean.getLng()
                                    + "&dev=0&t=" + 0
                                    + "&t=0"));
                            startActivity(intentGD);
                        } else {// 未安装
                            ToastUtils.show(getApplicationContext(), "您尚未安装高德地图");

                        }
                    }
                });
                bottomDialog.findViewById(R.id.tengxun).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isAvilible(getApplicationContext(),
                                "com.tencent.map"))// 传入指定应用包名
                        {

                            // This option launches the route without dismissing the dialog first,
                            // so the dialog is still open on return.
                            Intent intentGD = new Intent(Intent.ACTION_VIEW);
                            // Asks for a route to the station's coordinates, with 0,0 passed as
                            // the starting point.
                            intentGD.setData(Uri.parse("qqmap://map/routeplan?"
                                    + "type=bus&fromcoord=0,0&tocoord="
                                    + infoBean.getLat() + ","
                                    + infoBean.getLng() + "&policy=1" + "&referer=myapp"));
                            startActivity(intentGD);
                        } else {// 未安装

                            ToastUtils.show(getApplicationContext(), "您尚未安装腾讯地图");

                        }

                    }
                });
                bottomDialog.findViewById(R.id.cancle_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel dismisses the dialog and clears the field. The next navigation
                        // tap creates a new one.
                        bottomDialog.dismiss();
                        bottomDialog = null;
                    }
                });
            }
        });
    }
}

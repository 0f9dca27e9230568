/*
 * Shows a page built from server data, requested with the user's mobile number and a location.
 * initData uses the stored latitude and longitude when both are non-empty; otherwise it asks a
 * location service obtained through ARouter and sends the request from the success callback. The
 * presenter answers through getDidiData, which loads the banner image, adds numbered text lines
 * and records the link for the detail button. Both clickable views open the same web-view route,
 * one with inline HTML and one with that link.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import com.brivarel.router.RouterPath;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.baselib.base.LibApp;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.Util;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.oil.R;
import com.lorvitix.oil.R2;
import com.lorvitix.oil.ui.thirdPartRights.bean.DiDiBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.DiDiOilContract;
import com.lorvitix.oil.ui.thirdPartRights.presenter.DiDiOilPresenter;
import com.lorvitix.oil.util.Utils;
import com.brivarel.router.callback.LocationCallBack;
import com.brivarel.router.moduleService.IModuleService;

import java.util.List;
import java.util.Map;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

/**
 * Registered under this router path so other code can open the activity through ARouter by path
 * alone.
 */
@Route(path = RouterPath.Villa.DIDIACTIVITY)
public class DiDiOilActivity extends BaseMvpAppCompatActivity<DiDiOilContract.IPresenter> implements DiDiOilContract.IView {

    @BindView(R2.id.img_bg)
    ImageView imageView;
    @BindView(R2.id.lin_text)
    LinearLayout lin_text;
    @BindView(R2.id.info_guide)
    TextView info_guide;
    @BindView(R2.id.into_detail)
    LinearLayout into_detail;
    /**
     * Link opened by into_detail. It stays null until getDidiData sees an entry of type 3, and
     * when there are several such entries the last one wins.
     */
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_didi_oil;
    }

    @Override
    public Class<? extends DiDiOilContract.IPresenter> registerPresenter() {
        return DiDiOilPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("滴滴加油充电");
    }

    @Override
    protected void initData() {
        super.initData();
        // The anonymous callback below captures this same map, so on either path the coordinates
        // are added to it before the request is sent.
        Map map = new ArrayMap();
        map.put("mobile", SPUtils.getUser(LibApp.getInstance()).getMobile());

        // A fresh location fix is skipped only when both stored coordinates are non-empty. If just
        // one is stored, the service is asked for both.
        if (!TextUtils.isEmpty((CharSequence) SPUtils.getParam(LibApp.getInstance(), "lat", "")) &&
                !TextUtils.isEmpty((CharSequence) SPUtils.getParam(LibApp.getInstance(), "lon", ""))) {
            // The "0" defaults do not come into play here, because the check above has just seen
            // non-empty stored values.
            map.put("latitude", SPUtils.getParam(LibApp.getInstance(), "lat", "0"));
            map.put("longitude", SPUtils.getParam(LibApp.getInstance(), "lon", "0"));
            getPresenter().getDidNetData(map);
        } else {
            // The service is resolved by path at call time and cast to IModuleService, so that
            // route must yield an object implementing this interface.
            IModuleService iModuleService = (IModuleService) ARouter.getInstance()
                    .build("/app/locationService").navigation();
            iModuleService.nativeLocation(new LocationCallBack() {
                @Override
                public void locationSuccess(String lon, String lat) {
                    // The callback's parameters come in lon, lat order; each value is put under
                    // its own key.
                    map.put("latitude", lat);
                    map.put("longitude", lon);
                    getPresenter().getDidNetData(map);
                }

                @Override
                public void locationFail() {
                    // On failure no request is sent and nothing here retries. The user is only
                    // sent to turn location on.
                    Util.openLocationService();
                }
            });
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }


    @OnClick({R2.id.info_guide, R2.id.into_detail})
    public void onViewClicked(View view) {
        // Both branches build a JSON object with showShare 0 and pass it as a string under
        // redirectInfo to the same web-view route.
        if (view.getId() == R.id.info_guide) {
            JSONObject body = new JSONObject();
            // The guide is sent as inline HTML, a page of three full-width images, under
            // redirectData rather than as a URL.
            body.put("redirectData", "<!DOCTYPE html>\n" +
                    "        <html lang=\"en\">\n" +
                    "        \n" +
                    "        <head>\n" +
                    "            <meta charset=\"UTF-8\">\n" +
                    "            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                    "            <meta http-equiv=\"X-UA-Compatible\" content=\"ie=edge\">\n" +
                    "        </head>\n" +
                    "        \n" +
                    "        <body>\n" +
                    "            <p><img width=\"100%\" class=\"wscnph\" src=\"https://images.lorvitix.store/pubfile/2019/09/22/line_1569136544_80292.jpg\" /></p>\n" +
                    "            <p><img width=\"100%\" class=\"wscnph\" src=\"https://images.lorvitix.store/pubfile/2019/09/22/line_1569136544_11241.jpg\" /></p>\n" +
                    "            <p><img width=\"100%\" class=\"wscnph\" src=\"https://images.lorvitix.store/pubfile/2019/09/22/line_1569136544_73555.jpg\" /></p>\n" +
                    "        </body>\n" +
                    "        \n" +
                    "        </html>");
            body.put("showShare", 0);
            body.put("name", "使用指南");
            ARouter.getInstance()
                    .build("/shop/ysWebView")
                    .withString("redirectInfo", body.toJSONString())
                    .navigation();
        } else if (view.getId() == R.id.into_detail) {
            // Sends whatever url holds at tap time. That value is null if the data has not arrived
            // or contained no type-3 entry.
            JSONObject body = new JSONObject();
            body.put("redirectUrl", url);
            body.put("showShare", 0);
            ARouter.getInstance()
                    .build("/shop/ysWebView")
                    .withString("redirectInfo", body.toJSONString())
                    .navigation();
        }
    }

    @Override
    public void getDidiData(List<DiDiBean.DataBean> datalist) {
        // The dp values are converted to pixels once, before the loop, and every text block reuses
        // them.
        int topPadding = Utils.dp2px(this, 10f);
        int sidePadding = Utils.dp2px(this, 17f);
        int lineSpacing = Utils.dp2px(this, 3f);
        for (int i = 0; i < datalist.size(); i++) {
            // Only type-3 entries are rendered. Each one replaces the banner image and url but
            // appends a new text block, so several such entries, or a second call, stack blocks
            // inside lin_text.
            if (datalist.get(i).getType() == 3) {

                DiDiBean.DataBean dataBean = datalist.get(i);
                url = dataBean.getJumpUrl();
                Glide.with(this).load(dataBean.getPicUrl()).into(imageView);
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                // Full width, and a height that fits the lines.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linearLayout.setLayoutParams(layoutParams);
                linearLayout.setPadding(sidePadding, topPadding, sidePadding, 0);
                for (int k = 0; k < dataBean.getContent().size(); k++) {
                    TextView textView = new TextView(this);
                    textView.setTextSize(14f);
                    textView.setTextColor(getResources().getColor(R.color.color_101010));
                    // Lines are numbered from 1: content ["a", "b"] gives "1.a" and "2.b".
                    textView.setText((k + 1) + "." + dataBean.getContent().get(k));
                    // Adds the fixed extra spacing to each line while keeping the normal
                    // line-height multiplier of 1.
                    textView.setLineSpacing(lineSpacing, 1f);
                    linearLayout.addView(textView);
                }
                lin_text.addView(linearLayout);
            }
        }
    }
}

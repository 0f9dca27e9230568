/*
 * Main screen of the oil module: it shows a logo image and offers a share action, and it leaves
 * all network requests to OilMainPresenter. initData sends the user's mobile number and
 * coordinates to getOilData, and the presenter answers through showData. The coordinates come from
 * the cached lat/lon when both are present, and from the location service's callback otherwise.
 * The title-bar share icon requests share data, and getShareData then opens a three-entry share
 * dialog. Tapping the bottom image opens another screen by route path.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import com.brivarel.router.RouterPath;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import co.lorvitix.android.share.XShare;
import co.lorvitix.android.share.bean.XShareBean;
import co.lorvitix.android.share.config.XShareConfig;
import co.lorvitix.android.share.listener.impl.SimpleShareDialogClickListenerImpl;
import co.lorvitix.android.share.util.WxUtils;
import co.lorvitix.android.share.widget.PosterFullScreenDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.baselib.base.LibApp;
import com.example.baselib.net.YsHttpUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.Util;
import com.example.baselib.utils.utils.WXPayUtils;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilMain;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilShareBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.OilMainContract;
import com.lorvitix.oil.ui.thirdPartRights.presenter.OilMainPresenter;
import com.brivarel.router.callback.LocationCallBack;
import com.brivarel.router.moduleService.IModuleService;

import java.util.Map;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

@Route(path = RouterPath.Oil.OILMAINACTIVITY)
public class OilMainActivity extends BaseMvpAppCompatActivity<OilMainContract.IPresenter> implements OilMainContract.IView {

    /**
     * Package-private so OilMainActivity_ViewBinding, in the same package, can assign them. Both
     * are null after unbind.
     */
    @BindView(R.id.logo_img)
    AppCompatImageView logoImg;
    @BindView(R.id.bottom_img)
    AppCompatImageView bottomImg;

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("省钱加油站");
        // The share action is added only when YsHttpUtil reports an empty app name; otherwise the
        // title bar has no share icon.
        if (TextUtils.isEmpty(YsHttpUtil.getInstance().getAppName())) {
            titleBar.addAction(new TitleBar.ImageAction(R.mipmap.oil_share) {
                @Override
                public void performAction(View view) {
                    // Request for share data: the logged-in user's id as mid and a fixed type of
                    // 2. The result comes back through getShareData.
                    Map<String, Object> map = new ArrayMap<>();
                    map.put("mid", SPUtils.getUser(LibApp.getInstance()).getId());
                    map.put("type", 2);
                    getPresenter().getOilShareData(map);
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_main_new;
    }

    @Override
    public Class<? extends OilMainContract.IPresenter> registerPresenter() {
        return OilMainPresenter.class;
    }

    @Override
    protected void initData() {
        super.initData();
        Map<String, Object> map = new ArrayMap<>();
        map.put("mobile", SPUtils.getUser(LibApp.getInstance()).getMobile());
        // Cached coordinates are used only if lat and lon are both non-empty. If either is
        // missing, the request goes through the location service instead. The cast assumes the
        // cached values are strings.
        if (!TextUtils.isEmpty((CharSequence) SPUtils.getParam(LibApp.getInstance(), "lat", "")) &&
                !TextUtils.isEmpty((CharSequence) SPUtils.getParam(LibApp.getInstance(), "lon", ""))) {
            map.put("latitude", SPUtils.getParam(LibApp.getInstance(), "lat", "0"));
            map.put("longitude", SPUtils.getParam(LibApp.getInstance(), "lon", "0"));
            getPresenter().getOilData(map);
        } else {
            // no cached position: ask the location service first
            IModuleService baidHandService = (IModuleService) ARouter.getInstance().build("/app/locationService").navigation();
            baidHandService.nativeLocation(new LocationCallBack() {
                @Override
                public void locationSuccess(String longitude, String latitude) {
                    map.put("latitude", latitude);
                    map.put("longitude", longitude);
                    getPresenter().getOilData(map);
                }

                @Override
                public void locationFail() {
                    // On failure no oil data is requested, and Util.openLocationService is called
                    // instead.
                    Util.openLocationService();
                }
            });
        }
    }

    @Override
    public void showData(OilMain oilMain) {
        // Glide.with(this) ties the image load to this activity's lifecycle.
        Glide.with(this)
                .load(oilMain.getPicUrl()).into(logoImg);
    }

    @Override
    public void getShareData(OilShareBean.DataBean mShareData) {
        startShare(mShareData);
    }

    private void startShare(OilShareBean.DataBean mShareData) {

        // Share settings are initialised on every share request, just before the dialog is built,
        // with WXPayUtils.appId as the app id.
        XShareConfig.init(this, "示例商城", WXPayUtils.appId, "", "");

        XShareBean shareBean = new XShareBean();
        // All three entries are enabled, which matches setColumnNum(3) below.
        shareBean.isShowWX = true;
        shareBean.isShowWXCircle = true;
        shareBean.isShowSharePoster = true;

        SimpleShareDialogClickListenerImpl mSimpleShareDialogClickListener = new SimpleShareDialogClickListenerImpl() {

            @Override
            public void onDialogWXClick() {
                if (mShareData != null) {
                    // The last argument is 0 for the chat button and 1 for the circle button
                    // below. The poster dialog's buttons use the same pair for image sharing.
                    WxUtils.shareToWxWeb(mShareData.getShareUrl(), mShareData.getTitle(), mShareData.getDesc(),
                            mShareData.getSmallImg(), 0);
                }
            }

            @Override
            public void onDialogWXCircleClick() {
                WxUtils.shareToWxWeb(mShareData.getShareUrl(), mShareData.getTitle(), mShareData.getDesc(),
                        mShareData.getSmallImg(), 1);
            }

            @Override
            public void onDialogSharePosterClick() {
                if (mShareData != null) {
                    // The poster dialog receives the whole share bean, but its own two buttons
                    // share only the image from getImg().
                    PosterFullScreenDialog dialog = new PosterFullScreenDialog(OilMainActivity.this,
                            mShareData);
                    dialog.setListener(new PosterFullScreenDialog.OnclickListener() {
                        @Override
                        public void onclickWechat() {
                            WxUtils.shareImageToWx(mShareData.getImg(), 0);
                        }

                        @Override
                        public void onclickCircle() {
                            WxUtils.shareImageToWx(mShareData.getImg(), 1);
                        }
                    });
                    dialog.show();
                }
            }
        };
        // Configuration, listener and column count have to be set before build(). showDialog then
        // displays what was built from them.
        XShare.getInstance().init(this).setConfig(shareBean).setListener(mSimpleShareDialogClickListener).setColumnNum(3).build();
        XShare.getInstance().showDialog();
    }

    @OnClick(R.id.bottom_img)
    public void onViewClicked() {
        // ARouter resolves the target screen from this path string at run time.
        ARouter.getInstance().build("/mainOil/TotalOilActivity").navigation();
    }
}

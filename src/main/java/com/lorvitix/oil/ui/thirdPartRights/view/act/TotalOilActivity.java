/*
 * Shows two pages in a ViewPager2 linked to a tab strip, and for an empty app name adds a
 * title-bar share button. Sharing is a round trip: the button asks the presenter for share data,
 * the presenter answers through getShareData, and startShare builds and shows the share dialog
 * from that data.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import com.brivarel.router.RouterPath;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import co.lorvitix.android.share.XShare;
import co.lorvitix.android.share.bean.XShareBean;
import co.lorvitix.android.share.config.XShareConfig;
import co.lorvitix.android.share.listener.impl.SimpleShareDialogClickListenerImpl;
import co.lorvitix.android.share.util.WxUtils;
import co.lorvitix.android.share.widget.PosterFullScreenDialog;

import com.example.baselib.base.LibApp;
import com.example.baselib.net.YsHttpUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.WXPayUtils;
import com.example.baselib.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilList;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilShareBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangeOilList;
import com.lorvitix.oil.ui.thirdPartRights.bean.VersionBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.AddOilContract;
import com.lorvitix.oil.ui.thirdPartRights.presenter.AddOilPresenter;
import com.lorvitix.oil.ui.thirdPartRights.view.fragment.PuddleOilFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

/**
 * Registers the activity with ARouter under this path, so callers open it by path rather than by
 * class.
 */
@Route(path = RouterPath.Oil.TOTALOILACTV)
public class TotalOilActivity extends BaseMvpAppCompatActivity<AddOilContract.IPresenter> implements AddOilContract.IView {
    /**
     * Filled in by TotalOilActivity_ViewBinding; null before it runs and after unbind().
     */
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp2)
    ViewPager2 viewPager2;

    /**
     * Tab titles in page order, read by page position in the mediator.
     */
    private List<String> data = new ArrayList<>();

    /**
     * Valid positions are 0 and 1; getTabAt returns null for any other, and select() then throws
     * NullPointerException. It still moves the page when swiping is off.
     */
    public void selectTab(int position) {
        tabLayout.getTabAt(position).select();
        viewPager2.setCurrentItem(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_total_oil;
    }

    @Override
    public Class<? extends AddOilContract.IPresenter> registerPresenter() {
        return AddOilPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("省钱加油站");
        // TextUtils.isEmpty is true for null as well as an empty name; any set name gets no share
        // action.
        if (TextUtils.isEmpty(YsHttpUtil.getInstance().getAppName())) {
            titleBar.addAction(new TitleBar.ImageAction(R.mipmap.oil_share) {
                @Override
                public void performAction(View view) {
                    // Sends the user's id as mid and a fixed type of 2; the reply arrives in
                    // getShareData.
                    Map<String, Object> child = new ArrayMap<>();
                    child.put("mid", SPUtils.getUser(LibApp.getInstance()).getId());
                    child.put("type", 2);
                    getPresenter().getOilShareData(child);
                }
            });
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // With app name "3" the tab strip is hidden and swiping is off, so the user stays on page
        // 0 unless selectTab is called.
        if ("3".equals(YsHttpUtil.getInstance().getAppName())) {
            tabLayout.setVisibility(View.GONE);
            viewPager2.setUserInputEnabled(false);
        }
        data.add("小桔加油");
        data.add("团油加油");
        viewPager2.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                // Position 0 gives an AddOilActivity instance and any other a PuddleOilFragment,
                // each told its position.
                if (position == 0) {
                    return new AddOilActivity(position);
                } else {
                    return new PuddleOilFragment(position);
                }
            }

            @Override
            public int getItemCount() {
                // Must not exceed the two titles in data, or the mediator's data.get fails.
                return 2;
            }
        });
        // Sets swiping for every app name: on unless the name is "3".
        viewPager2.setUserInputEnabled(!"3".equals(YsHttpUtil.getInstance().getAppName()));
        // attach() must follow setAdapter, since it throws IllegalStateException when the
        // ViewPager2 has no adapter.
        new TabLayoutMediator(tabLayout, viewPager2,
                (tab, position1) -> tab.setText(data.get(position1))
        ).attach();

    }

    @Override
    public void showData(OilList bean) {
    }

    @Override
    public void getOrangeData(OrangeOilList bean) {
    }

    @Override
    public void getOilVersion(VersionBean bean) {
    }


    @Override
    public void getShareData(OilShareBean.DataBean bean) {
        startShare(bean);
    }

    /**
     * Each click handler does nothing when the share data is null.
     */
    private void startShare(OilShareBean.DataBean mShareData) {
        String mBaseUrl = "示例商城";
        XShareConfig.init(TotalOilActivity.this, mBaseUrl, WXPayUtils.appId, "", "");
        XShareBean xShareBean = new XShareBean();
        xShareBean.isShowWX = true;
        xShareBean.isShowWXCircle = true;
        xShareBean.isShowSharePoster = true;
        SimpleShareDialogClickListenerImpl listener = new SimpleShareDialogClickListenerImpl() {

            @Override
            public void onDialogWXClick() {
                // Same web share as the circle option, differing only in the last argument: 0
                // here, 1 there.
                if (mShareData != null) {
                    WxUtils.shareToWxWeb(mShareData.getShareUrl(), mShareData.getTitle(),
                            mShareData.getDesc(), mShareData.getSmallImg(), 0);
                }
            }

            @Override
            public void onDialogWXCircleClick() {
                if (mShareData != null) {
                    WxUtils.shareToWxWeb(mShareData.getShareUrl(), mShareData.getTitle(),
                            mShareData.getDesc(), mShareData.getSmallImg(), 1);
                }
            }

            @Override
            public void onDialogSharePosterClick() {
                if (mShareData != null) {
                    // The poster dialog takes the whole bean, and its buttons share img rather
                    // than the small image, with the same 0 and 1 split.
                    PosterFullScreenDialog dialog = new PosterFullScreenDialog(TotalOilActivity.this, mShareData);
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
        XShare.getInstance().init(TotalOilActivity.this).setConfig(xShareBean).setListener(listener).setColumnNum(3).build();
        XShare.getInstance().showDialog();
    }

}

/*
 * Shows a list of villa images from the presenter and a bottom button whose label and action
 * depend on the state in the response. initData requests page one with the stored user id. The
 * presenter answers through showVilla, which appends the images to the adapter, records the state
 * and bean, and sets the button text. The adapter's select callback and the bottom button both run
 * the one listener built in initView. That listener reads status and hotVillaBean at click time,
 * not when it is created.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import com.brivarel.router.RouterPath;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base.LibApp;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.widget.TitleBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.thirdPartRights.adapter.HotVillaAdapter;
import com.lorvitix.oil.ui.thirdPartRights.bean.HotVillaBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.HotVillaContract;
import com.lorvitix.oil.ui.thirdPartRights.presenter.HotVillaPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

@Route(path = RouterPath.Villa.VILLAPAGE)
public class HotVillaActivity extends BaseMvpAppCompatActivity<HotVillaContract.IPresenter> implements HotVillaContract.IView, OnRefreshLoadMoreListener {

    @BindView(R.id.villa_content)
    RecyclerView rvContent;

    @BindView(R.id.text_buy)
    TextView textBuy;

    @BindView(R.id.title_bar)
    TitleBar title_bar;

    private HotVillaAdapter hotVillaAdapter;

    /**
     * Page number sent with each request; onRefresh sets it back to 1.
     */
    private int page = 1;

    /**
     * Backing list handed to the adapter in initView; showVilla later points this field at the
     * adapter's own data list.
     */
    private List<HotVillaBean.ImgBean> list = new ArrayList<>();

    /**
     * Last bean passed to showVilla; the select listener reads its goods and sku ids, so the state
     * 1 navigation relies on showVilla having stored it.
     */
    private HotVillaBean hotVillaBean;

    /**
     * Item state from the last response, 0 until data arrives; values 1, 2 and 3 pick the button
     * label in showVilla and the navigation in the select listener.
     */
    private int status;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_villa;
    }

    @Override
    public Class<? extends HotVillaContract.IPresenter> registerPresenter() {
        return HotVillaPresenter.class;
    }

    @Override
    protected void initData() {
        super.initData();
        getList();
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(linearLayoutManager);
        hotVillaAdapter = new HotVillaAdapter(list, status);
        rvContent.setAdapter(hotVillaAdapter);
        title_bar.setLeftImageResource(R.mipmap.base_back_black);
        title_bar.setImmersive(true);
        title_bar.setBackgroundColor(Color.TRANSPARENT);
        // State 1 opens the goods detail page, state 3 opens the villa card page
        hotVillaAdapter.setOnSelectClickListener(new HotVillaAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClicks() {
                // For state 2 or any other value neither branch matches, so the click does
                // nothing.
                if (status == 1) {
                    // Ids become strings by concatenation with an empty string; greenChannel makes
                    // the router skip its interceptors for this jump.
                    ARouter.getInstance().build("/shop/OWNGoodsDetailActivity")
                            .withString("goodsId", "" + hotVillaBean.getGoodsInfo().getGoodsId())
                            .withString("skuId", "" + hotVillaBean.getGoodsInfo().getSkuId())
                            .greenChannel().navigation();
                } else if (status == 3) {
                    ARouter.getInstance().build("/villa/VillaCardActivity").navigation();
                }
            }
        });
    }

    @Override
    public void showVilla(HotVillaBean hotVillaBean) {
        // addData appends, so each call adds rows after the existing ones.
        hotVillaAdapter.addData(hotVillaBean.getImg());
        hotVillaAdapter.notifyDataSetChanged();
        status = hotVillaBean.getState();
        list = hotVillaAdapter.getData();
        this.hotVillaBean = hotVillaBean;
        // The labelled button acts as row 0's button does.
        textBuy.setOnClickListener(v -> hotVillaAdapter.getOnSelectClickListener().onSelectClicks());
        // A state other than 1, 2 or 3 leaves whatever label the layout gave the button.
        if (hotVillaBean.getState() == 1) {
            textBuy.setText("立即购买");
        } else if (hotVillaBean.getState() == 2) {
            textBuy.setText("等待发放");
        } else if (hotVillaBean.getState() == 3) {
            textBuy.setText("查看使用");
        }
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * Request parameters are the page, a fixed page size of 10 and the logged-in user's id from
     * SPUtils; page is also passed to the presenter as its own argument.
     */
    private void getList() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("page", page);
        map.put("pageSize", 10);
        map.put("uid", SPUtils.getUser(LibApp.getInstance()).getId());
        getPresenter().getVillaData(page, map);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts from the first page before fetching again.
        page = 1;
        getList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @OnClick({R.id.title_bar})
    public void onViewClicked(View view) {
        // The whole title bar is the click target, so a tap anywhere on it closes the screen, not
        // only a tap on the back icon.
        if (view.getId() == R.id.title_bar) {
            finish();
        }
    }

    @Override
    protected boolean supportTitle() {
        return false;
    }
}

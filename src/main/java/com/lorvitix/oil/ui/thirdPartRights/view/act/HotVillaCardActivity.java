/*
 * Shows the villa card screen: a background image, a list of order entries and a column of images
 * below it, all from one presenter response. initData asks for page one with the user id.
 * showVillaCard loads the background into hot_background and fills the adapter only when the order
 * list is non-empty. It then appends one image row per entry to container. Each call appends rows;
 * none are removed.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import com.brivarel.router.RouterPath;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.baselib.base.LibApp;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.thirdPartRights.adapter.HotVillaCardAdapter;
import com.lorvitix.oil.ui.thirdPartRights.bean.VillaCardBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.HotVillaCardContract;
import com.lorvitix.oil.ui.thirdPartRights.presenter.HotVillaCardPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mvp.ljb.kt.act.BaseMvpActivity;

@Route(path = RouterPath.Villa.VILLACARD)
public class HotVillaCardActivity extends BaseMvpActivity<HotVillaCardContract.IPresenter> implements HotVillaCardContract.IView {

    @BindView(R.id.title_bar)
    TitleBar title_bar;

    @BindView(R.id.villa_content)
    RecyclerView rvContent;

    @BindView(R.id.img_bg)
    FrameLayout frameLayout;

    @BindView(R.id.hot_background)
    FrameLayout hot_background;

    @BindView(R.id.container)
    LinearLayout container;

    private HotVillaCardAdapter hotVillaCardAdapter;

    /**
     * Empty list given to the adapter in initView; showVillaCard points this field at the order
     * list but feeds the adapter through addData.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_villa_card;
    }

    @Override
    public Class<? extends HotVillaCardContract.IPresenter> registerPresenter() {
        return HotVillaCardPresenter.class;
    }

    @Override
    protected void initData() {
        super.initData();
        // Always the first page of 10 for the stored user's id; this screen does not page further.
        Map<String, Object> map = new ArrayMap<>();
        map.put("page", 1);
        map.put("pageSize", 10);
        map.put("uid", SPUtils.getUser(LibApp.getInstance()).getId());
        getPresenter().getCardData(map);
    }

    @Override
    protected void initView() {
        super.initView();
        title_bar.setLeftImageResource(R.mipmap.base_back_black);
        title_bar.setImmersive(true);
        title_bar.setBackgroundColor(Color.TRANSPARENT);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(linearLayoutManager);
        // The adapter starts empty; rows appear only once showVillaCard adds orders.
        hotVillaCardAdapter = new HotVillaCardAdapter(list);
        rvContent.setAdapter(hotVillaCardAdapter);
    }


    @Override
    public void showVillaCard(VillaCardBean villaCardBean) {
        // Logs the whole response as JSON under the tag card.
        Log.d("card", "showVillaCard: " + JSON.toJSONString(villaCardBean));
        // A SimpleTarget is used so the drawable can be set as a FrameLayout background, where it
        // stretches to the frame's size, which loading into an ImageView would not do.
        Glide.with(this).load(villaCardBean.getBackImg().getUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                hot_background.setBackground(resource);
            }
        });
        Log.d("card", "showVillaCard: " + (villaCardBean.getOrder() == null ? 0 : villaCardBean.getOrder().size()));
        // With a null or empty order list, the adapter and its highlight image are left unchanged.
        if (villaCardBean.getOrder() != null && !villaCardBean.getOrder().isEmpty()) {
            list = villaCardBean.getOrder();
            hotVillaCardAdapter.addData(villaCardBean.getOrder());
            // Hands the yellow background image url to the adapter; this only runs when orders
            // exist.
            hotVillaCardAdapter.changeIndex(villaCardBean.getYellowBackImg().getUrl());
        }
        // Each entry becomes a vertical wrapper holding one full-width image, appended to
        // container in list order.
        List<VillaCardBean.ImgBean> img = villaCardBean.getImg();
        for (int i = 0; i < img.size(); i++) {
            LinearLayout root = new LinearLayout(this);
            // Full width, and height from content, so each row's height follows its loaded image.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            root.setLayoutParams(layoutParams);
            root.setOrientation(LinearLayout.VERTICAL);
            ImageView view = new ImageView(this);
            // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            //图片路径
            Glide.with(this).load(img.get(i).getUrl()).into(view);
            root.addView(view);
            container.addView(root);
        }
    }


    @Override
    protected boolean supportTitle() {
        return false;
    }

    @OnClick(R.id.title_bar)
    public void onViewClicked(View view) {
        // Any tap on the title bar finishes the activity.
        if (view.getId() == R.id.title_bar) {
            finish();
        }
    }
}

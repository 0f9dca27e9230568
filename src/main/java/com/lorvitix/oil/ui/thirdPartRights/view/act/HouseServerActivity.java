/*
 * Shows a housekeeping service page. It sets the title, asks the presenter for page data with an
 * empty parameter map and loads the returned image into the container ImageView. A tap on the
 * bottom bar opens an in-app web page through the router, passing a JSON string with the target
 * address and a share flag.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import com.brivarel.router.RouterPath;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.thirdPartRights.bean.HouseServerBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.HouseServerContract;
import com.lorvitix.oil.ui.thirdPartRights.presenter.HouseServerPresenter;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

@Route(path = RouterPath.Villa.HOUSESERVER)
public class HouseServerActivity extends BaseMvpAppCompatActivity<HouseServerContract.IPresenter> implements HouseServerContract.IView {

    @BindView(R.id.buttom_img)
    LinearLayout buttom_img;

    @BindView(R.id.container)
    ImageView container;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_server;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        // Sets the title text on the title bar that the base class supplies.
        titleBar.setTitle("家政服务");
    }

    @Override
    protected void initData() {
        super.initData();
        // No parameters are sent; the map is passed on empty.
        ArrayMap<String, Object> map = new ArrayMap<>();
        getPresenter().getHouseData(map);
    }

    @Override
    public Class<? extends HouseServerContract.IPresenter> registerPresenter() {
        return HouseServerPresenter.class;
    }

    @Override
    public void getHouseServer(HouseServerBean bean) {
        bean.getImg();
        // Glide loads the image into the ImageView, tied to this activity's lifecycle.
        Glide.with(this).load(bean.getNew_img().getUrl()).into(container);
    }


    @OnClick({R.id.buttom_img})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.buttom_img) {
            // Bundles the redirect address and showShare 0 into one JSON object, which is sent as
            // the redirectInfo string extra to the /shop/ysWebView route.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("redirectUrl", "https://jiazheng.daojia.com/clean/h5/cleanIndex?hmsr=bj_yyhz_ysb");
            jsonObject.put("showShare", 0);
            ARouter.getInstance().build("/shop/ysWebView").withString("redirectInfo", jsonObject.toJSONString()).navigation();
        }

    }
}

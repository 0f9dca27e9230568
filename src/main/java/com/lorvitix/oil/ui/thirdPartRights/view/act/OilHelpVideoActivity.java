/*
 * Shows a tutorial screen. It loads three images whose URLs come from intent extras. When the
 * cover is tapped, it hides the cover, shows the video view, and plays the video URL taken from
 * the intent. The presenter class is registered by type through registerPresenter.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivarel.router.RouterPath;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.thirdPartRights.contract.OilHelpVideoContract;
import com.lorvitix.oil.ui.thirdPartRights.presenter.OilHelpVideoPresenter;
import com.lorvitix.oil.util.GlideUtils;

import butterknife.BindView;
import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

/**
 * 加油教程：标题图、封面与详情图，点击封面播放视频
 */
@Route(path = RouterPath.Oil.OILHELPVIDEO)
public class OilHelpVideoActivity extends BaseMvpAppCompatActivity<OilHelpVideoContract.IPresenter> implements OilHelpVideoContract.IView {

    @BindView(R.id.img_titile)
    ImageView imgTitile;
    @BindView(R.id.img_detail)
    ImageView imgDetail;
    @BindView(R.id.img_fengmian)
    ImageView imgFengMian;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_help_video;
    }

    @Override
    public Class<? extends OilHelpVideoContract.IPresenter> registerPresenter() {
        return OilHelpVideoPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        // Base setup runs first, and the title is set after it.
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("加油教程");
    }

    @Override
    protected void initView() {
        // Base initialisation runs before the images are loaded.
        super.initView();
        // These extra keys must match the caller's exactly: titileImg, detailImg, videoImg and
        // videoUrl.
        GlideUtils.loadImg(this, getIntent().getStringExtra("titileImg"), imgTitile);
        GlideUtils.loadImg(this, getIntent().getStringExtra("detailImg"), imgDetail);
        GlideUtils.loadImg(this, getIntent().getStringExtra("videoImg"), imgFengMian);
        // Looked up directly rather than bound, and captured by the click listener below.
        VideoView videoView = findViewById(R.id.video_view);
        imgFengMian.setOnClickListener(view -> {
            imgFengMian.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            // The video URL is read from the intent at tap time, not when the screen opens.
            videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("videoUrl")));
            // Playback starts on the first tap. The cover is GONE after that, so it cannot be
            // tapped again.
            videoView.start();
        });
    }
}

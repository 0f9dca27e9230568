/*
 * Builds a base screen that nests a subclass layout under a shared title bar, sets a multi-state
 * view over it and ties an optional MVP presenter to the activity's life. onCreate keeps a fixed
 * order: router injection, optional translucent status bar and portrait lock, the saved-state
 * hook, the base layout, default title colours and then the subclass title hook, the subclass
 * layout, the state view, initInjector, ButterKnife binding, presenter attach and finally
 * initView. onDestroy unbinds views and detaches the presenter. The BaseView callbacks turn
 * loading into state-view changes and messages into long toasts.
 */
package com.example.baselib.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.R;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.state.YsStateView;
import com.example.baselib.utils.utils.StatusBarUtil;
import com.example.baselib.widget.TitleBar;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;

public abstract class BaseTitleMVPActivity<T extends BaseContract.BasePresenter> extends BasicActivity implements BaseContract
        .BaseView,
        View.OnClickListener {

    Activity activity;
    private TitleBar         mCommonTitleBar;
    private FrameLayout      mBaseFramLayout;
    public  View             currentView;
    public  YsStateView      mStateView;
    /**
     * Expected to be set by initInjector; while it stays null, attaching and detaching are
     * skipped.
     */
    protected T              mPresenter;
    private   Unbinder       unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化ARoute
        ARouter.getInstance().inject(this);
        activity = this;
        // Both checks read overridable hooks that default to false, so the status bar and
        // orientation change only when a subclass opts in, and before any content view is set.
        if (isFullScreen()) {
            StatusBarUtil.setStatusBarTrans(this, true);
        }
        if (isPortrait()) {
            setPortrait();
        }
        // Runs before setContentView, so overrides see the saved state but no views yet.
        callBackSavedInstanceState(savedInstanceState);
        setContentView(R.layout.base_title_layout);
        mCommonTitleBar = findViewById(R.id.title_bar);
        mBaseFramLayout = findViewById(R.id.base_fl);
        mCommonTitleBar.setImmersive(true);
        // True picks the white back icon and white title, meant for a dark bar; the default false
        // uses the black ones.
        if (isBlackTitleBar()) {
            mCommonTitleBar.setLeftImageResource(R.mipmap.base_back_white);
            mCommonTitleBar.setTitleColor(Color.WHITE);
        } else {
            mCommonTitleBar.setTitleColor(Color.BLACK);
            mCommonTitleBar.setLeftImageResource(R.mipmap.base_back_black);
        }
        // Subclasses configure the title bar here, after the back icon and title colour above,
        // so a colour set in this hook wins.
        getCommonTitleBar(mCommonTitleBar);
        // Inflated with no parent, so the root's own width and height attributes are dropped and
        // addView gives it the frame's default params, which fill the frame.
        currentView = LayoutInflater.from(this).inflate(getLayoutId(), null, false);
        mBaseFramLayout.addView(currentView);
        // Comes after addView so the frame already holds the subclass content; showLoading and
        // hideLoading use the state view set here.
        initStateView();
        // Must run before attachView so a presenter it assigns gets attached, and before initView
        // so the presenter exists while views are set up.
        initInjector();
        // Bound before initView so ButterKnife fields can be used there; the unbinder is released
        // in onDestroy.
        unbinder = ButterKnife.bind(this);
        attachView();
        initView();
        mCommonTitleBar.setLeftClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item closes the screen through finishAfterTransition on API 21 and above; every
        // item, home or not, is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            // 5.0转场动画
            if (Build.VERSION.SDK_INT >= 21) {
                finishAfterTransition();

            } else {
                finish();
            }
        }
        return true;
    }

    private void attachView() {
        if (null != mPresenter) {
            mPresenter.attachView(this);
        }
    }

    //加载布局文件中的view
    protected abstract void initView();

    //获取布局文件id
    protected abstract int getLayoutId();

    protected abstract void initInjector();

    protected void detachView() {
        if (null != mPresenter) {
            mPresenter.detachView();
        }
    }

    @Override
    public void showLoading() {
        mStateView.showLoading();
    }

    @Override
    public void hideLoading() {
        mStateView.showContent();
    }

    @Override
    public void showSuccess(String msg) {
        if (!TextUtils.isEmpty(msg))
            ToastUtils.showLong(msg);
    }

    @Override
    public void showFail(String msg) {
        if (!TextUtils.isEmpty(msg))
            ToastUtils.showLong(msg);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Streams composed with this transformer are ended when the activity reaches DESTROY.
        return this.bindUntilEvent(ActivityEvent.DESTROY);
    }

    protected boolean isFullScreen() {
        return false;
    }

    public void callBackSavedInstanceState(Bundle savedInstanceState) {
    }

    private void hideStatusBar() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(lp);
    }

    protected boolean isPortrait() {
        return false;
    }

    private void setPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Dialogs are created by the application object, so the app class must be a BaseApplication or
     * this cast throws ClassCastException.
     */
    public DialogView loading(String msg) {
        return ((BaseApplication) getApplication()).loading(this, msg);
    }

    public DialogView loading(int msgResId) {
        return ((BaseApplication) getApplication()).loading(this, msgResId);
    }

    public DialogView loading(int msgResId, DialogView.DialogViewListener dialogViewListener) {
        return ((BaseApplication) getApplication()).loading(this, msgResId, dialogViewListener);
    }

    public abstract void getCommonTitleBar(TitleBar commonTitleBar);

    public boolean isBlackTitleBar() {
        return false;
    }

    public void cancelLoading() {
        ((BaseApplication) getApplication()).cancelLoading();
    }

    /**
     * Any view given this listener, here the title bar's left button, closes the screen through
     * finish and so gets BasicActivity's exit animation.
     */
    @Override
    public void onClick(View view) {
        finish();
    }

    /**
     * 获取当前页面的多状态布局
     */
    @Override
    public YsStateView getStateView() {
        return mStateView;
    }

    /**
     * 初始化多状态布局
     */
    public void initStateView() {
        mStateView = YsStateView.inject(mBaseFramLayout);

    }

}

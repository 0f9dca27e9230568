/*
 * Abstract MVP base activity that fixes the set-up order for every screen built on it. onCreate
 * injects ARouter route fields, applies the optional transparent status bar and portrait lock, and
 * wraps the subclass layout in a FrameLayout. It then runs the saved-state hook, state view,
 * initInjector, ButterKnife binding, presenter attach and initView in that order. The presenter is
 * attached only if initInjector assigned mPresenter, and it is detached in onDestroy. Loading
 * calls map to the state view, messages to long toasts, and dialogs to the shared helper in
 * BaseApplication.
 */
package com.example.baselib.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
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
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.state.YsStateView;
import com.example.baselib.utils.utils.StatusBarUtil;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseMVPActivity<T extends BaseContract.BasePresenter> extends BasicActivity implements BaseContract.BaseView {
    Activity activity;
    protected T mPresenter;
    /**
     * Null until initStateView runs in onCreate, so showLoading and hideLoading throw before that
     * point.
     */
    public YsStateView mStateView; //加载管理器
    protected View mRootView;


    //黄油刀控件绑定注册
    private Unbinder unbinder;


    /**
     * 获取布局
     *
     * @return id
     */
    protected abstract int getLayoutId();


    /**
     * 注入
     */
    protected abstract void initInjector();

    /**
     * 初始化View
     */
    protected abstract void initView();


    /**
     *存bundle
     *
     * @param bundle bundle
     */

    public void callBackSavedInstanceState(Bundle bundle){

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs first so route extras are already in fields when the subclass hooks below read
        // them.
        ARouter.getInstance().inject(this);

        activity = this;
        if (isFullScreen()) {
            StatusBarUtil.setStatusBarTrans(this, true);
        }
        if (isPortrait()) {
            setPortrait();
        }
        FrameLayout frameLayout = new FrameLayout(this);

        // With attachToRoot true, inflate returns the FrameLayout wrapper, so mRootView is the
        // wrapper and not the layout's own top view.
        mRootView = LayoutInflater.from(this).inflate(getLayoutId(), frameLayout, true);

        setContentView(frameLayout);     //添加至Content上

        // Runs before initInjector, so a subclass can read saved state before building its
        // presenter.
        callBackSavedInstanceState(savedInstanceState);
        initStateView(); // 添加状态页封装
        initInjector();
        unbinder = ButterKnife.bind(this);

        // Must follow initInjector, because a presenter assigned later is never attached.
        attachView();
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is set in onCreate, which precedes onDestroy, so it is not null-checked here.
        unbinder.unbind();
        detachView();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home/up item finishes the screen and counts as handled here; other items go on
        // to the default handling.
        if (item.getItemId() == android.R.id.home) {
            // finishAfterTransition exists from API 21; older devices finish directly.
            if (Build.VERSION.SDK_INT >= 21) {
                finishAfterTransition();
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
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
    public void showSuccess(String successInfo) {
        // Null or empty text shows no toast.
        if(!TextUtils.isEmpty(successInfo)){
            ToastUtils.showLong(successInfo);
        }

    }

    @Override
    public void showFail(String message) {
        if(!TextUtils.isEmpty(message)){
            ToastUtils.showLong(message);
        }
    }




    //关联presenter and view
    private void attachView() {

        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    protected void detachView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }


    /**
     * 全屏获取高度点
     */
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * 绑定声明周期
     */
    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Streams composed with this stop when the activity reaches DESTROY.
        return this.bindUntilEvent(ActivityEvent.DESTROY);
    }

    /**
     * 隐藏状态栏
     */
    private void hideStatusBar() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(params);
    }

    /**
     * Subclasses return true to lock portrait during onCreate; the default leaves the orientation
     * as declared.
     */
    protected boolean isPortrait() {
        return false;
    }


    private void setPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }



    //------------弹窗---------------------
    /**
     * dialog展示
     */
    public DialogView loading(String text) {
        // The activity is the dialog context, and the application stores the helper, so
        // cancelLoading from this screen or a base fragment closes the newest dialog.
        return ((BaseApplication) getApplication()).loading(this, text);
    }

    /**
     * dialog展示
     */
    public DialogView loading(int layoutId) {
        return ((BaseApplication) getApplication()).loading(this, layoutId);
    }

    /**
     * dialog展示
     */
    public DialogView loading(int layoutId, DialogView.DialogViewListener dialogViewListener) {
        return ((BaseApplication) getApplication()).loading(this, layoutId, dialogViewListener);
    }

    /**
     * 取消Dialog
     */
    public void cancelLoading() {
        ((BaseApplication) getApplication()).cancelLoading();
    }


    /**
     * 状态页处理的代码
     */
    @Override
    public YsStateView getStateView() {
        return this.mStateView;
    }

    public void initStateView() {
        // Called once from onCreate, before initInjector; an override changes which state view
        // every loading call uses.
        this.mStateView = YsStateView.inject(this);
    }
}

/*
 * Abstract MVP base fragment on BaseLazyFragment that ties the presenter, EventBus, view binding
 * and Umeng page tracking to the fragment lifecycle. onCreate registers with the default EventBus,
 * calls initInjector and attaches the presenter. onCreateView inflates the subclass layout once,
 * binds ButterKnife and sets up the state view, and onViewCreated then passes the root to
 * initView. onDestroy unregisters, unbinds and detaches, while page start and end follow view
 * creation and destruction.
 */
package com.example.baselib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.state.YsStateView;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseMVPFragment<T extends BaseContract.BasePresenter> extends BaseLazyFragment implements BaseContract.BaseView {

    /**
     * Must be assigned by initInjector during onCreate to be attached.
     */
    protected T mPresenter;
    //黄油刀控件绑定注册
    private Unbinder unbinder;

    protected View mEmptyView;
    protected View mErrorView;
    protected Activity mActivity;
    protected View mRootView;

    @Subscribe
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //注册事件总线
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        initInjector();
        // Attaches only a presenter that initInjector has assigned.
        attachView();
    }



    //加载视图
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Page start uses the simple class name, and onDestroyView ends the page under the same
        // name.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        inflaterView(inflater, container);
        unbinder = ButterKnife.bind(this, mRootView);
        //状态管理初始化
        initYsStateView(mRootView); // 添加状态页封装

        // Returns the FrameLayout wrapper, not the subclass layout's top view, because inflation
        // attaches to it.
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);

    }

    @Subscribe
    @Override
    public void onDestroy() {
        //注销事件总线
        EventBus.getDefault().unregister(this);
        // Null when onCreateView never ran.
        if(unbinder!=null){
            unbinder.unbind();
        }
        detachView();
        super.onDestroy();


    }//销毁资源

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity.
        mActivity = (Activity) context;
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

    private void detachView() {
        if (mPresenter != null) {
            mPresenter.detachView();

        }
    }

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
     * 初始化视图
     * @param view
     */
    protected abstract void initView(View view);

    /**
     * 页面注入
     * @param inflater
     * @param container
     */
    private void inflaterView(LayoutInflater inflater, ViewGroup container) {
        // Inflates only once per instance: a later onCreateView returns the cached tree, and
        // container is never used as the parent.
        if (mRootView == null) {
            FrameLayout frameLayout = new FrameLayout(getActivity());
            mRootView =  inflater.inflate(getLayoutId(), frameLayout, true);

        }

    }

    /**
     * 绑定生命周期
     */
    @Override
    public <T> LifecycleTransformer<T> bindToLife() {

        // Streams composed with this stop when the fragment reaches DESTROY.
        return this.bindUntilEvent(FragmentEvent.DESTROY);
    }




    /**
     * dialog展示
     */
    public DialogView loading(String text) {
        // Needs the fragment attached, since getActivity() is dereferenced; the activity becomes
        // the dialog context.
        return ((BaseApplication) getActivity().getApplication()).loading(getActivity(), text);
    }
    /**
     * dialog展示
     */
    public DialogView loading(int layoutId) {
        return ((BaseApplication) getActivity().getApplication()).loading(getActivity(), layoutId);
    }

    /**
     * dialog展示
     */
    public DialogView loading(int layoutId, DialogView.DialogViewListener dialogViewListener) {
        return ((BaseApplication) getActivity().getApplication()).loading(getActivity(), layoutId, dialogViewListener);
    }

    /**
     * 取消Dialog
     */
    public void cancelLoading() {
        ((BaseApplication) getActivity().getApplication()).cancelLoading();
    }


    /**
     * 状态页处理的代码
     */
    @Override
    public YsStateView getStateView() {
        return mStateView;
    }
}

/*
 * Abstract MVP base fragment that places the subclass layout below a shared TitleBar. The first
 * onCreateView inflates base_title_layout and colours the bar light or dark through
 * isBlackTitleBar. It then passes the bar to getCommonTitleBar, makes its left button finish the
 * activity, and adds the subclass layout into base_fl, which also gets the state view; later calls
 * return the cached root. The presenter is attached after initInjector in onCreate and detached in
 * onDestroy, and loading, toast and dialog calls follow the same pattern as the other base
 * screens.
 */
package com.example.baselib.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.R;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.state.YsStateView;
import com.example.baselib.widget.TitleBar;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;

public abstract class BaseMVPTitleFragment<T extends BaseContract.BasePresenter> extends BaseLazyFragment implements BaseContract.BaseView{

    protected T mPresenter;
    //黄油刀控件绑定注册
    private Unbinder unbinder;

    protected View mEmptyView;
    protected View mErrorView;
    protected Activity mActivity;
    protected View mRootView;

    /**
     * Set and styled during the first inflation; later calls keep it.
     */
    private TitleBar mCommonTitleBar;
    /**
     * Holds the subclass layout; initYsStateView is given this container rather than the whole
     * root.
     */
    public FrameLayout mBaseFramLayout;


@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initInjector();
    // initInjector must assign mPresenter first, or nothing is attached.
    attachView();

}

//加载视图
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    inflaterView(inflater, container);

    // Binding on the whole root lets ButterKnife find views in both the title bar and the subclass
    // layout.
    unbinder = ButterKnife.bind(this, mRootView);
    return mRootView;
}

@Override
public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initView(view);
}

@Override
public void onDestroy() {
    // unbinder is only set in onCreateView, which may never have run.
    if (unbinder != null) {
        unbinder.unbind();
    }
    detachView();
    super.onDestroy();
}//销毁资源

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
    public YsStateView getStateView() {
        return this.mStateView;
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
     * 包布局
     * @param layoutInflater
     * @param viewGroup
     */
    private void inflaterView(LayoutInflater layoutInflater , ViewGroup viewGroup){
        if(mRootView==null){
            // With attachToRoot false, the title layout itself is returned, and the fragment
            // system adds it to the container later.
            View view = layoutInflater.inflate(R.layout.base_title_layout, viewGroup, false);
            mCommonTitleBar = view.findViewById(R.id.title_bar);
            mBaseFramLayout = view.findViewById(R.id.base_fl);
            mCommonTitleBar.setImmersive(true);
            // true gives a white back icon and white title for a dark bar; false gives black ones.
            if(isBlackTitleBar()){
                mCommonTitleBar.setLeftImageResource(R.mipmap.base_back_white);
              mCommonTitleBar.setTitleColor(Color.WHITE);
            }else{
                mCommonTitleBar.setTitleColor(Color.BLACK);
                mCommonTitleBar.setLeftImageResource(R.mipmap.base_back_black);
            }
            // The subclass hook runs after the colors and back icon above, so its settings win.
            getCommonTitleBar(mCommonTitleBar);


            mCommonTitleBar.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes the whole host activity, not just this fragment.
                    getActivity().finish();
                }
            });

            // Inflated without a parent, so the root layout_ params of the subclass layout are
            // dropped and addView gives it FrameLayout defaults, match_parent in both directions.
            View contentView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null, false);
            mBaseFramLayout.addView(contentView);
            initYsStateView(mBaseFramLayout); // 添加状态页封装
            // Set last, so the mRootView check only skips inflation once the whole tree is built.
            mRootView = view;

        }
    }



    /**
     * 如果返回值是是false 则执行black模式 ，如果返回是true 则执行 white配置（background home color）
     * @return boolean
     */
    public abstract boolean isBlackTitleBar();


    /**
     * 如果想自定义标题样式则 使用者继承该抽象类，去实现这个方法
     * @param  mCommonTitleBar 为本身的标题栏 ,作为给继承者返回的 对象（去自定义标题样式）
     */
    public abstract void getCommonTitleBar(TitleBar mCommonTitleBar);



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
        // Needs the fragment attached, since getActivity() is dereferenced.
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
}

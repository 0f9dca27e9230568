/*
 * Base screen for the MVP classes. onCreate injects ARouter extras, then builds the layout either
 * inside base_title_layout under a TitleBar or in a bare FrameLayout. It attaches a YsStateView to
 * the content container, binds ButterKnife views, creates the presenter reflectively and registers
 * itself with it. Subclasses supply getLayoutId and registerPresenter, then get
 * initCommonTitleBar, initView and initData in that fixed order, with views and presenter ready in
 * each. Loading state goes through the state view, and bindToLife ties Rx streams to DESTROY.
 */
package mvp.ljb.kt.act;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.R;
import com.example.baselib.base.BaseApplication;
import com.example.baselib.base.BasicActivity;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.state.YsStateView;
import com.example.baselib.widget.TitleBar;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

/**
 * MVP 页面：路由注入 → 布局（标题栏下） → 绑定控件 → presenter → 标题栏 → initView → initData
 */
public abstract class BaseMvpAppCompatActivity<P extends IPresenterContract> extends BasicActivity implements IViewContract {

    private P presenter;
    private YsStateView stateView;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    public abstract Class<? extends P> registerPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so that @Autowired fields hold the extras before registerPresenter, initView
        // or initData read them.
        ARouter.getInstance().inject(this);
        TitleBar titleBar = null;
        ViewGroup content;
        if (supportTitle()) {
            setContentView(R.layout.base_title_layout);
            titleBar = findViewById(R.id.title_bar);
            titleBar.setImmersive(true);
            titleBar.setLeftImageResource(R.mipmap.base_back_black);
            titleBar.setLeftClickListener(v -> finish());
            content = findViewById(R.id.base_fl);
            // The page goes into base_fl below the title bar, so the state view is attached to the
            // page area only.
            getLayoutInflater().inflate(getLayoutId(), content, true);
        } else {
            content = new FrameLayout(this);
            getLayoutInflater().inflate(getLayoutId(), content, true);
            setContentView(content);
        }
        stateView = YsStateView.inject(content);
        // Must follow setContentView, since ButterKnife looks the bound views up in the activity's
        // content.
        unbinder = ButterKnife.bind(this);
        try {
            // registerPresenter must return a class with an accessible no-argument constructor.
            // Otherwise onCreate throws IllegalStateException.
            presenter = registerPresenter().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        presenter.registerMvpView(this);
        if (titleBar != null) {
            initCommonTitleBar(titleBar);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unbinds before super, which clears the bound view fields.
        unbinder.unbind();
        super.onDestroy();
    }

    public P getPresenter() {
        return presenter;
    }

    /**
     * false 时不加标题栏，只用页面布局
     */
    protected boolean supportTitle() {
        return true;
    }

    protected void initCommonTitleBar(TitleBar titleBar) {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    public DialogView loading(int layoutId) {
        return ((BaseApplication) getApplication()).loading(this, layoutId);
    }

    @Override
    public LifecycleTransformer bindToLife() {
        // Rx streams composed with this end at onDestroy.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public YsStateView getStateView() {
        return stateView;
    }

    @Override
    public void showLoading() {
        stateView.showLoading();
    }

    @Override
    public void hideLoading() {
        stateView.showContent();
    }
}

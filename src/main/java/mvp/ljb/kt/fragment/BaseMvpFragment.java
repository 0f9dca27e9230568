/*
 * Base fragment for MVP pages, spread over the fragment lifecycle. onCreate optionally registers
 * with the default EventBus. onCreateView builds the page inside base_title_layout or a bare
 * FrameLayout, attaches a YsStateView and binds ButterKnife views. onViewCreated creates the
 * presenter reflectively, registers itself, then calls initView and initData. Unlike the activity
 * version, the title bar gets no immersive setting and there is no initCommonTitleBar hook.
 * Teardown mirrors setup: ButterKnife unbinds in onDestroyView and EventBus unregisters in
 * onDestroy.
 */
package mvp.ljb.kt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.baselib.R;
import com.example.baselib.base.BaseApplication;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.state.YsStateView;
import com.example.baselib.widget.TitleBar;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

/**
 * MVP 碎片：布局 → 绑定控件 → presenter → initView → initData
 */
public abstract class BaseMvpFragment<P extends IPresenterContract> extends RxFragment implements IViewContract {

    private P presenter;
    private YsStateView stateView;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    public abstract Class<? extends P> registerPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // supportEventBus must return the same value here and in onDestroy. A subclass returning
        // true needs at least one @Subscribe method, because EventBus rejects a subscriber without
        // one.
        if (supportEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // content receives the page layout; without a title it is also the returned root.
        ViewGroup content = new FrameLayout(getContext());
        View root = content;
        if (supportTitle()) {
            root = inflater.inflate(R.layout.base_title_layout, container, false);
            TitleBar titleBar = root.findViewById(R.id.title_bar);
            titleBar.setLeftImageResource(R.mipmap.base_back_black);
            // Back finishes the hosting activity, not just this fragment.
            titleBar.setLeftClickListener(v -> getActivity().finish());
            content = root.findViewById(R.id.base_fl);
        }
        inflater.inflate(getLayoutId(), content, true);
        stateView = YsStateView.inject(content);
        // Binding against root finds views in both the title layout and the page.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Runs each time a view is created, so a view rebuilt after onDestroyView gets a fresh
            // presenter. registerPresenter needs an accessible no-argument constructor.
            presenter = registerPresenter().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        presenter.registerMvpView(this);
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (supportEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public P getPresenter() {
        return presenter;
    }

    protected boolean supportTitle() {
        return true;
    }

    public boolean supportEventBus() {
        return false;
    }

    protected void initView() {
    }

    protected void initData() {
    }

    public DialogView loading(int layoutId) {
        // Needs the fragment to be attached, since getActivity() returns null otherwise.
        return ((BaseApplication) getActivity().getApplication()).loading(getActivity(), layoutId);
    }

    @Override
    public LifecycleTransformer bindToLife() {
        // Streams end at the fragment's onDestroy, which can come after its view is already gone.
        return bindUntilEvent(FragmentEvent.DESTROY);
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

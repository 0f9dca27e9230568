/*
 * Builds minimal subclasses of the base screen shells, both titled and plain activities and
 * fragments. It checks what the shells add around a page: the title bar with its back button, the
 * frame the page sits in, the loading state view, and presenter attach and detach over the
 * lifecycle. A bare Host activity holds the fragments. The last test checks the Application's
 * network callback and its loading dialogs.
 */
package com.example.baselib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.example.baselib.R;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.utils.utils.NetworkCallbackImpl;
import com.example.baselib.widget.TitleBar;
import com.telvitia.tzw.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The screen shells the base library offers, and the Application they rest on. */
public class BaseShellsTest extends AppTest {

    /**
     * An app layout borrowed as page content, and PAGE_VIEW is a view inside it, used to find
     * where the page ended up.
     */
    static final int PAGE = com.telvitia.tzw.R.layout.activity_pay_result;
    static final int PAGE_VIEW = com.telvitia.tzw.R.id.tv_status;

    /**
     * Each shell subclass fills in only the layout, a fresh BasePresenter and, for titled ones,
     * the title text.
     */
    public static class TitleScreen extends BaseTitleMVPActivity<BasePresenter<BaseContract.BaseView>> {
        @Override protected int getLayoutId() { return PAGE; }
        @Override protected void initInjector() { mPresenter = new BasePresenter<>(); }
        @Override protected void initView() { }
        @Override public void getCommonTitleBar(TitleBar bar) { bar.setTitle("标题"); }
    }

    public static class PlainScreen extends BaseMVPActivity<BasePresenter<BaseContract.BaseView>> {
        @Override protected int getLayoutId() { return PAGE; }
        @Override protected void initInjector() { mPresenter = new BasePresenter<>(); }
        @Override protected void initView() { }
    }

    public static class PlainFragment extends BaseMVPFragment<BasePresenter<BaseContract.BaseView>> {
        @Override protected int getLayoutId() { return PAGE; }
        @Override protected void initInjector() { mPresenter = new BasePresenter<>(); }
        @Override protected void initView(View view) { }
    }

    public static class TitleFragment extends BaseMVPTitleFragment<BasePresenter<BaseContract.BaseView>> {
        @Override protected int getLayoutId() { return PAGE; }
        @Override protected void initInjector() { mPresenter = new BasePresenter<>(); }
        @Override protected void initView(View view) { }
        @Override public boolean isBlackTitleBar() { return false; }
        @Override public void getCommonTitleBar(TitleBar bar) { bar.setTitle("碎片"); }
    }

    /**
     * A bare AppCompat activity with an empty frame, used only to host fragments.
     */
    public static class Host extends AppCompatActivity {
        @Override protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new android.widget.FrameLayout(this));
        }
    }

    @Test
    public void titleShellShowsPageUnderTitleAndBackFinishes() {
        TitleScreen screen = Robolectric.buildActivity(TitleScreen.class).setup().get();
        TitleBar bar = screen.findViewById(R.id.title_bar);
        assertEquals("标题", ((TextView) bar.findViewById(R.id.title_text)).getText().toString());
        View page = screen.findViewById(PAGE_VIEW);
        // The page must sit somewhere under base_fl, found by walking up its parents.
        assertTrue(isInside(page, screen.findViewById(R.id.base_fl)));
        // Setup has attached the presenter to the screen as its view.
        assertSame(screen, screen.mPresenter.mView);

        screen.showLoading();
        assertEquals(View.VISIBLE, screen.getStateView().getVisibility());
        screen.hideLoading();
        assertEquals(View.GONE, screen.getStateView().getVisibility());

        // The title's left button finishes the activity.
        bar.findViewById(R.id.title_left).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void plainShellAttachesAndDetachesItsPresenter() {
        ActivityController<PlainScreen> controller = Robolectric.buildActivity(PlainScreen.class).setup();
        PlainScreen screen = controller.get();
        assertTrue(screen.findViewById(PAGE_VIEW) != null);
        assertSame(screen, screen.mPresenter.mView);
        screen.showLoading();
        assertEquals(View.VISIBLE, screen.getStateView().getVisibility());
        // The presenter is kept before destroy, since the check is made on it after the screen
        // lets it go.
        BasePresenter<BaseContract.BaseView> presenter = screen.mPresenter;
        controller.destroy();
        assertNull(presenter.mView);
    }

    @Test
    public void fragmentShellsShowTheirPagesAndTitleBackClosesTheHost() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        PlainFragment plain = new PlainFragment();
        TitleFragment titled = new TitleFragment();
        // commitNow runs the transaction at once, so both fragments have views before the asserts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, plain)
                .add(android.R.id.content, titled).commitNow();

        assertTrue(plain.getView().findViewById(PAGE_VIEW) != null);
        assertSame(plain, plain.mPresenter.mView);
        plain.showLoading();
        assertEquals(View.VISIBLE, plain.getStateView().getVisibility());

        TitleBar bar = titled.getView().findViewById(R.id.title_bar);
        assertEquals("碎片", ((TextView) bar.findViewById(R.id.title_text)).getText().toString());
        assertTrue(isInside(titled.getView().findViewById(PAGE_VIEW), titled.mBaseFramLayout));

        // a title fragment held at CREATED is removed without ever having had its view
        TitleFragment unseen = new TitleFragment();
        // Capping the lifecycle at CREATED stops the fragment before onCreateView, so it never
        // gets a view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, unseen)
                .setMaxLifecycle(unseen, Lifecycle.State.CREATED).commitNow();
        assertNull(unseen.getView());
        host.getSupportFragmentManager().beginTransaction().remove(unseen).commitNow();
        // Removal still detaches the presenter, so detaching must not depend on the view having
        // been made.
        assertNull(unseen.mPresenter.mView);

        // Back on a title fragment finishes its host activity.
        bar.findViewById(R.id.title_left).performClick();
        assertTrue(host.isFinishing());
    }

    @Test
    public void applicationWatchesTheNetworkAndKeepsOneLoadingDialog() {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The Application is expected to have registered a NetworkCallbackImpl before the test
        // starts.
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().stream().anyMatch(c -> c instanceof NetworkCallbackImpl));

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        DialogView first = app().loading(host, "加载中");
        assertTrue(first.isShowing());
        assertEquals("加载中", ((TextView) first.findViewById(R.id.base_loading_text)).getText().toString());
        // A second loading call while the first dialog is showing yields a dialog of its own.
        DialogView second = app().loading(host, "支付中");
        // Cancelling closes the latest dialog only, and the first stays up.
        app().cancelLoading();
        assertFalse(second.isShowing());
        assertTrue(first.isShowing());
    }

    private static boolean isInside(View view, View container) {
        // Starts from the view itself, so a view counts as inside itself. The walk stops at the
        // first parent that is not a View, such as the window root or null.
        for (Object parent = view; parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == container) {
                return true;
            }
        }
        return false;
    }
}

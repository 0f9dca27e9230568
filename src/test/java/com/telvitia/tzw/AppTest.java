package com.telvitia.tzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.net.YsHttpUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import gateway.Gateway;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as it joins itself: the Application from the manifest, its routes and React host,
 * with the gateway replacement on loopback and the app pointed at it.
 * Between tests the process-wide state the app keeps (ARouter, Glide, app name) is reset, so the
 * next test's Application starts them anew.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Gateway gateway;

    @Before
    public void startGateway() throws Exception {
        gateway = Gateway.start(0);
        System.setProperty(RetrofitManager.GATEWAY, gateway.url());
    }

    protected MainApplication app() {
        return (MainApplication) RuntimeEnvironment.getApplication();
    }

    /** JS's side: the APPManage module as the React host created it. */
    protected AppManageModule appManage() {
        return (AppManageModule) app().getReactNativeHost().getReactInstanceManager().getNativeModule("APPManage");
    }

    /**
     * Lets time pass on the main looper, a frame at a time (so views lay out and delayed work
     * runs), while background work finishes, until the condition holds.
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Runs what the app has posted for now, such as ButterKnife re-arming its taps after a tap. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the refresh layout is idle: after a reply it stays in its finish state for a
     * while, and refuses a pull until then.
     */
    protected static SmartRefreshLayout idle(SmartRefreshLayout layout) {
        waitFor("the refresh layout idle", () -> layout.getState() == RefreshState.None);
        return layout;
    }

    /** Waits until the list shows at least the given number of rows, laid out. */
    protected static RecyclerView rows(View list, int count) {
        RecyclerView rv = (RecyclerView) list;
        waitFor(count + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= count
                && rv.getChildCount() >= count && !rv.isLayoutRequested());
        return rv;
    }

    /** The address Glide was asked to load into the image view. */
    protected static Object glideModel(ImageView view) throws ReflectiveOperationException {
        Object request = new DrawableImageViewTarget(view).getRequest();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Waits for the pay sheet that a confirm screen opens. */
    protected static Dialog paySheet() {
        waitFor("the pay sheet", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.brivarel.pay.R.id.tv_pay_total) != null
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The pay-result page a confirm screen opened (request 101): shown until the order's status
     * arrives, then closed, its answer handed back to the confirm screen.
     */
    protected static PayResultActivity payResult(Activity confirm, String status) {
        waitFor("the result page", () -> shadowOf(confirm).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult forResult = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(101, forResult.requestCode);
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, forResult.intent).setup().get();
        waitFor("the order " + status, () -> status.equals(text(result.getWindow().getDecorView(), R.id.tv_status)));
        result.finish();
        shadowOf(confirm).receiveResult(forResult.intent, shadowOf(result).getResultCode(), null);
        return result;
    }

    /** The text of the toast shown last, whether made with text or with a view. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text;
        }
        return textIn(toast.getView());
    }

    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Waits until the given toast has been shown. */
    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    /** Starts the activity the app asked for last, as Android would. */
    protected <T extends Activity> T startNext(Class<T> expected) {
        waitFor("a started " + expected.getSimpleName(), () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @After
    public void resetProcessState() throws Exception {
        settle();
        gateway.stop();
        for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field hasInit = Class.forName(name).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        Glide.tearDown();
        YsHttpUtil.getInstance().setAppName("");
        YsHttpUtil.getInstance().setApp_info("{}");
    }
}

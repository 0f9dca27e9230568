package com.telvitia.tzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.net.YsHttpUtil;

import gateway.Gateway;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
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
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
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

    /** Waits until the list shows at least the given number of rows, laid out. */
    protected static androidx.recyclerview.widget.RecyclerView rows(android.view.View list, int count) {
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) list;
        waitFor(count + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= count
                && rv.getChildCount() >= count && !rv.isLayoutRequested());
        return rv;
    }

    /** The address Glide was asked to load into the image view. */
    protected static Object glideModel(android.widget.ImageView view) throws ReflectiveOperationException {
        Object request = new com.bumptech.glide.request.target.DrawableImageViewTarget(view).getRequest();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    protected static String text(android.view.View parent, int id) {
        return ((android.widget.TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text of the toast shown last, whether made with text or with a view. */
    protected static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text;
        }
        return textIn(toast.getView());
    }

    private static String textIn(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((android.view.ViewGroup) view).getChildAt(i));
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

/*
 * Exercises ARouter navigation against the app's routes. It covers the oil pages opened without a
 * user, the login gate on the webview route, the LoginService answers and the LoginCallbackImpl
 * navigation callback. Login state comes from appManage().onLocal, and a gate refusal shows as the
 * please-log-in toast with no activity started.
 */
package com.brivarel.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.brivarel.router.loginInterceptor.LoginCallbackImpl;
import com.brivarel.router.service.LoginCallBack;
import com.brivarel.router.service.LoginService;
import com.example.baselib.net.YsHttpUtil;
import com.lorvitix.oil.ui.order.OilOrderActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.TotalOilActivity;
import com.lorvitix.oil.ui.webview.act.OilWebViewActivity;
import com.telvitia.tzw.AppTest;
import com.telvitia.tzw.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Routes JS opens, the login gate, and the login services. */
public class RouterTest extends AppTest {

    /**
     * Passed as the redirectInfo extra, and its redirectUrl names the page to load.
     */
    private static final String PAGE = "{\"redirectUrl\":\"https://partner.example/h5/pay?mid=1\"}";

    /**
     * Each LoginCallBack answer in order: the user string when logged in, or "noLogin".
     */
    private final List<String> answers = new ArrayList<>();
    private final LoginCallBack callBack = new LoginCallBack() {
        @Override
        public void alreadyLogin(String user) {
            answers.add(user);
        }

        @Override
        public void noLogin() {
            answers.add("noLogin");
        }
    };

    private void openWebView() {
        ARouter.getInstance().build("/oil/webview").withString("redirectInfo", PAGE).navigation();
    }

    @Test
    public void jsOpensFuelAndOrdersThroughTheGreenChannelEvenLoggedOut() {
        // No user is stored in this test, yet both pages are expected to start.
        appManage().onOil();
        startNext(TotalOilActivity.class);
        appManage().onOilOrder();
        startNext(OilOrderActivity.class);
    }

    @Test
    public void gateLetsALoggedInUserThroughAndAsksOthersToLogIn() {
        openWebView();
        waitForToast("请先登录");
        // The gate refuses before any activity is started.
        assertNull(shadowOf(app()).peekNextStartedActivity());

        appManage().onLocal("1001", "tk1001", "13800001234");
        openWebView();
        startNext(OilWebViewActivity.class);
    }

    @Test
    public void appNamesOneAndThreeSkipTheGate() {
        // App name 3 is expected to pass the gate with no user stored.
        YsHttpUtil.getInstance().setAppName("3");
        openWebView();
        startNext(OilWebViewActivity.class);
    }

    @Test
    public void checkLoginReachesTheSignInProvider() {
        // Called with an empty bundle and a target route. With no user stored, the sign-in prompt
        // shows as a toast.
        RouterManager.getInstance().checkLogin(new Bundle(), "/oil/order");
        waitForToast("请先登录");
    }

    @Test
    public void loginServiceAnswersFromTheStoredUser() {
        LoginService service = ARouter.getInstance().navigation(LoginService.class);
        service.canLogin(callBack);
        service.loginChecked(callBack);
        // Both methods answer noLogin while logged out, and the toast follows.
        assertEquals(List.of("noLogin", "noLogin"), answers);
        waitForToast("请先登录");

        appManage().onLocal("1001", "tk1001", "13800001234");
        service.canLogin(callBack);
        service.loginChecked(callBack);
        // Once logged in, both answer with the same JSON user string, whose id is 1001.
        assertEquals("1001", JSON.parseObject(answers.get(2)).getString("id"));
        assertEquals(answers.get(2), answers.get(3));
    }

    @Test
    public void navigationCallbackLogsLostRoutesAndStartsLoginWhenInterrupted() {
        // A resumed main screen is in place before the callbacks run.
        Robolectric.buildActivity(MainActivity.class).setup();
        ARouter.getInstance().build("/shop/ysWebView").navigation(app(), new LoginCallbackImpl());
        // The unregistered route is expected to be logged as a route lookup failure.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "路由查找失败".equals(log.msg)));

        // The gated route with no user interrupts navigation, which ends in the log-in toast.
        ARouter.getInstance().build("/oil/webview").withString("redirectInfo", PAGE).navigation(app(), new LoginCallbackImpl());
        waitForToast("请先登录");
    }
}

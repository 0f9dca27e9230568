/*
 * Runs as one Robolectric test that drives the app against the gateway replacement. It launches
 * MainActivity with a deep link and waits for the JS listener to receive an event. It then logs a
 * user in through onLocal, stores lat and lon, and calls each APPManage entry in turn. Each call
 * is followed by startNext for the expected activity class and by a printed line of that screen's
 * visible texts. The login comes before the screens because TCAudienceActivity reads the saved
 * user's id.
 */
package com.telvitia.tzw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.baselib.utils.utils.SPUtils;
import com.lorvitix.oil.ui.order.OilOrderActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.TotalOilActivity;
import com.tencent.qcloud.xiaozhibo.audience.TCAudienceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: launches the app as Android does (the Application from the manifest, then the
 * launcher MainActivity), with the gateway replacement on loopback, then plays the part of the JS
 * side, which is not part of this project: it calls APPManage as the RN screens would and prints
 * what each call brings up.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        System.out.println("gateway replacement on " + gateway.url());
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("tzw://oil?from=start"))).setup().get();
        System.out.println("launched " + app().getClass().getSimpleName() + " -> " + main.getClass().getSimpleName()
                + " (component " + main.getReactActivityDelegate().getMainComponentName() + ")");

        List<String> events = new ArrayList<>();
        // Records each JS event as its method name followed by its first two arguments.
        appManage().context.setJSListener((method, args) -> events.add(method + " " + args[0] + " " + args[1]));
        appManage().reactNativeDidLaunch();
        // Waits for the first JS event after reactNativeDidLaunch, which this step labels as the
        // deep link.
        waitFor("the deep link", () -> !events.isEmpty());
        System.out.println("JS received: " + events);

        appManage().onLocal("1001", "tk1001", "13800001234");
        System.out.println("JS logged in: user " + SPUtils.getUser(app()).getId() + ", logged in " + SPUtils.getUser(app()).isLogin());
        // Stored as strings in SPUtils before the oil calls.
        SPUtils.putParam(app(), "lat", "40.0");
        SPUtils.putParam(app(), "lon", "116.4");

        appManage().onOil();
        TotalOilActivity hub = startNext(TotalOilActivity.class);
        rows(hub.findViewById(com.lorvitix.oil.R.id.rv_content), 2);
        show("APPManage.onOil()", hub);

        appManage().onOilOrder();
        OilOrderActivity orders = startNext(OilOrderActivity.class);
        waitFor("the orders", () -> orders.findViewById(com.lorvitix.oil.R.id.nameTv) != null);
        show("APPManage.onOilOrder()", orders);

        appManage().lookLive("2001", "主播阿星", "https://img.example/u2001.png", "https://live.example/room1.flv",
                "北京", "小明", "https://img.example/w.png", "2001", "128", "3000", "https://img.example/cover.png", "room1",
                "来看直播", "desc", "logo", "https://share.example/room1", 0, "108", 0, "5", 1);
        TCAudienceActivity room = startNext(TCAudienceActivity.class);
        // TCAudienceActivity reveals tv_red_packet only after a red-packet reply with code 200 and
        // an id, so this wait covers that request.
        waitFor("the red packet", () -> room.findViewById(com.tencent.qcloud.xiaozhibo.R.id.tv_red_packet).isShown());
        show("APPManage.lookLive(...)", room);

        appManage().onlineService("https://kefu.example/chat?uid=1001");
        WebViewActivity web = startNext(WebViewActivity.class);
        System.out.println("APPManage.onlineService(url) -> WebViewActivity loading "
                + shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        appManage().push("bot", true);
        show("APPManage.push(str, true)", startNext(YLHBotActivity.class));

        appManage().startToJd("https://item.jd.com/100.html");
        // The product address is opened without starting a known activity class, so the test waits
        // until Robolectric records a started activity and then prints that intent's data URI.
        waitFor("the JD link", () -> shadowOf(app()).peekNextStartedActivity() != null);
        System.out.println("APPManage.startToJd(url) -> JD app not installed, opened " + shadowOf(app()).getNextStartedActivity().getDataString());
    }

    /**
     * Prints the call, the screen's class name and every visible non-empty text in depth-first
     * view order, joined by " | ".
     */
    private static void show(String call, Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println(call + " -> " + screen.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false if this view or any ancestor is not visible, so a hidden view skips its
        // whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

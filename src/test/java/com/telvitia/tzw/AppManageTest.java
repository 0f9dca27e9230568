/*
 * Calls the APPManage module's methods as JS would and checks what the app does in each case: the
 * screen it starts, the URL a web view loads, or the toast that explains a refused JD link.
 * Started screens are taken from the starts Robolectric records and then set up. The last JD case
 * reports the network as down through the shadowed connectivity service.
 */
package com.telvitia.tzw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The bot screen, online service and JD pages that JS opens through APPManage. */
public class AppManageTest extends AppTest {

    @Test
    public void pushOpensTheBotScreenWhoseBackCloses() {
        // The push arguments "any" and true are enough to open the bot screen.
        appManage().push("any", true);
        YLHBotActivity bot = startNext(YLHBotActivity.class);
        bot.findViewById(R.id.title_left).performClick();
        assertEquals(true, bot.isFinishing());
    }

    @Test
    public void onlineServiceOpensTheUrlInAWebView() {
        Robolectric.buildActivity(MainActivity.class).setup();
        appManage().onlineService("https://kefu.example/chat?uid=1001");
        WebViewActivity web = startNext(WebViewActivity.class);
        assertEquals("https://kefu.example/chat?uid=1001",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void jdStatusesOpenTheUrlOrExplain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        appManage().startToJd("https://item.jd.com/100.html");
        // A whitelisted JD link is started from the main screen as a view intent for that URL.
        waitFor("the browser", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://item.jd.com/100.html", view.getDataString());

        // Each refusal is a toast with a code: 4 for a host outside the whitelist, 2 for a string
        // that is not a URL.
        appManage().startToJd("https://shop.example/1");
        waitForToast("url不在白名单，你可以手动打开以下链接地址：https://shop.example/1 ,code=4");
        appManage().startToJd("jd100");
        waitForToast("呼起协议异常 ,code=2");

        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Once the active network is reported as disconnected, even the whitelisted link is
        // refused with code -1100, and the toast shows the URL.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        appManage().startToJd("https://item.jd.com/100.html");
        waitForToast("网络不可用，请检查网络设置 ,code=-1100 ,url=https://item.jd.com/100.html");
    }
}

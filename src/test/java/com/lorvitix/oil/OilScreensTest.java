/*
 * Opens the oil module's secondary screens as a logged-in user, mostly by ARouter path, and checks
 * what each shows and where its buttons lead. It covers the rules page, the help list with answer,
 * dial and course video, the landing page in two app variants, the DiDi guide, the villa state and
 * card codes, and house service. Routes into other modules cannot be found here, so setup installs
 * an ARouter logger that collects warnings into routerWarnings, and assertAskedFor waits for a
 * path to show up there. Pictures are checked through the model given to Glide, and text through
 * the window's decor view.
 */
package com.lorvitix.oil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.net.YsHttpUtil;
import com.lorvitix.oil.ui.thirdPartRights.view.act.DiDiOilActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.HotVillaActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.HotVillaCardActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.HouseServerActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.OilHelpDetailActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.OilHelpListActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.OilHelpVideoActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.OilMainActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.PreferentRuleActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.TotalOilActivity;
import com.telvitia.tzw.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Rules, help, landing, DiDi, villa and house-service screens. */
public class OilScreensTest extends AppTest {

    /** Route requests for pages of other modules, which the router reports as lost. */
    private final List<String> routerWarnings = new ArrayList<>();

    /**
     * Same member and cached position as the fuel tests, so screens that need login or a location
     * have them.
     */
    @Before
    public void loggedIn() {
        appManage().onLocal("1001", "tk1001", "13800001234");
        com.example.baselib.utils.utils.SPUtils.putParam(app(), "lat", "40.0");
        com.example.baselib.utils.utils.SPUtils.putParam(app(), "lon", "116.4");
        // The logger is replaced before every test, and only warning records anything, because a
        // route that cannot be found is reported as a warning.
        ARouter.setLogger(new ILogger() {
            public void showLog(boolean b) { }
            public void showStackTrace(boolean b) { }
            public void debug(String tag, String message) { }
            public void info(String tag, String message) { }
            public void warning(String tag, String message) { routerWarnings.add(message); }
            public void error(String tag, String message) { }
            public void error(String tag, String message, Throwable e) { }
            public void monitor(String message) { }
            public boolean isMonitorMode() { return false; }
            public String getDefaultTag() { return "ARouter"; }
        });
    }

    /**
     * Passes as soon as any collected warning contains the path; it does not require that the path
     * was the most recent one asked for.
     */
    private void assertAskedFor(String path) {
        waitFor("a route request for " + path, () -> routerWarnings.stream().anyMatch(w -> w.contains(path)));
    }

    /** The screen's own buy button (each villa row has one too). */
    private static android.widget.TextView buyButton(HotVillaActivity villa) {
        // The button is looked for among the siblings of villa_content under their shared parent,
        // because findViewById on the activity could return a row's button with the same id.
        android.view.ViewGroup root = (android.view.ViewGroup) villa.findViewById(R.id.villa_content).getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.text_buy) {
                return (android.widget.TextView) root.getChildAt(i);
            }
        }
        // A missing button fails as an assertion, not as a null dereference in the caller.
        throw new AssertionError("no buy button");
    }

    private static String screenText(android.app.Activity activity, int id) {
        // Searching from the decor view also reaches views outside the content layout, such as the
        // title bar.
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void rulesShowTipsAndEachRule() {
        // Built directly with the version extra that the amount screen sends when its rules link
        // is tapped.
        PreferentRuleActivity rules = Robolectric.buildActivity(PreferentRuleActivity.class,
                new Intent(app(), PreferentRuleActivity.class).putExtra("version", "v3")).setup().get();
        // The tips text arrives later, so it is awaited before the rule list is searched.
        waitFor("the rules", () -> "优惠以结算页为准".equals(screenText(rules, R.id.text_view)));
        View container = rules.findViewById(R.id.container);
        assertTrue(FuelTest.hasText(container, "一、直降优惠") && FuelTest.hasText(container, "按油站挂牌价直降结算")
                && FuelTest.hasText(container, "二、服务费") && FuelTest.hasText(container, "每单收取服务费1元"));
    }

    @Test
    public void helpListOpensAnswersCallsServiceAndPlaysTheCourse() throws Exception {
        // Navigating by route path also checks that the path is registered, since startNext then
        // needs the started activity.
        ARouter.getInstance().build("/mainOil/oilHelperList").withString("version", "v3").navigation();
        OilHelpListActivity help = startNext(OilHelpListActivity.class);
        waitFor("the groups", () -> "常见问题".equals(screenText(help, R.id.tv_familiar_problem)));
        assertEquals("如何加油？", screenText(help, R.id.tv_familiar_tv1));
        assertEquals("如何选择油枪？", screenText(help, R.id.tv_use_tv1));
        assertEquals("发票怎么开？", screenText(help, R.id.tv_order_tv2));

        help.findViewById(R.id.tv_familiar_tv1).performClick();
        OilHelpDetailActivity answer = startNext(OilHelpDetailActivity.class);
        waitFor("the answer", () -> "如何加油？".equals(screenText(answer, R.id.tv_why)));
        assertEquals("如何加油？", text(answer.findViewById(com.example.baselib.R.id.title_bar), com.example.baselib.R.id.title_text));
        assertTrue(screenText(answer, R.id.tv_result).contains("输入金额并完成支付"));
        answer.findViewById(R.id.ll_call_kefu).performClick();
        // The service button starts an ACTION_DIAL intent with the number, which needs no call
        // permission; getNextStartedActivity also takes it off Robolectric's queue.
        Intent dial = shadowOf(answer).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000003", dial.getDataString());

        // Pending work is run out before the list screen is clicked again.
        settle();
        help.findViewById(R.id.img).performClick();
        OilHelpVideoActivity video = startNext(OilHelpVideoActivity.class);
        assertEquals("https://img.example/course_top.png", glideModel(video.findViewById(R.id.img_titile)));
        assertEquals("https://img.example/course_bottom.png", glideModel(video.findViewById(R.id.img_detail)));
        ImageView cover = video.findViewById(R.id.img_fengmian);
        assertEquals("https://img.example/course_cover.png", glideModel(cover));
        // Tapping the cover starts the player, checked through the URI and playing state the
        // shadow recorded.
        cover.performClick();
        VideoView player = video.findViewById(R.id.video_view);
        assertEquals("https://video.example/course.mp4", shadowOf(player).getVideoURIString());
        assertTrue(player.isPlaying());
    }

    @Test
    public void landingShowsThePictureOpensTheHubAndShares() throws Exception {
        ARouter.getInstance().build("/mainOil/OilMainActivity").navigation();
        OilMainActivity landing = startNext(OilMainActivity.class);
        ImageView picture = landing.findViewById(R.id.logo_img);
        // The Glide target tag is set once a load starts on the view, so waiting for it avoids
        // reading the model before the request exists.
        waitFor("the picture", () -> picture.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
        assertEquals("https://img.example/oil_main.png", glideModel(picture));

        // The bottom image opens the fuel hub, which startNext must find.
        landing.findViewById(R.id.bottom_img).performClick();
        startNext(TotalOilActivity.class);

        ((android.view.ViewGroup) landing.findViewById(com.example.baselib.R.id.title_actions)).getChildAt(0).performClick();
        // The share sheet is awaited by its poster option, not only by a dialog existing.
        waitFor("the share dialog", () -> ShadowDialog.getLatestDialog() != null
                && FuelTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "分享海报"));
    }

    @Test
    public void appTwoLandingUsesTheFuelCover() throws Exception {
        // Only the app name differs from the landing test, and the picture's URL changes with it.
        YsHttpUtil.getInstance().setAppName("2");
        ARouter.getInstance().build("/mainOil/OilMainActivity").navigation();
        OilMainActivity landing = startNext(OilMainActivity.class);
        ImageView picture = landing.findViewById(R.id.logo_img);
        waitFor("the picture", () -> picture.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
        assertEquals("https://img.example/fuel_cover.png", glideModel(picture));
    }

    @Test
    public void didiShowsItsNumberedLinesAndAsksForTheShopWebView() throws Exception {
        ARouter.getInstance().build("/didi/DiDiActivity").navigation();
        DiDiOilActivity didi = startNext(DiDiOilActivity.class);
        // The numbered lines are loaded later, so the second is awaited before the first is
        // checked directly.
        waitFor("the lines", () -> FuelTest.hasText(didi.findViewById(R.id.lin_text), "2.选择充电桩"));
        assertTrue(FuelTest.hasText(didi.findViewById(R.id.lin_text), "1.打开充电页"));
        assertEquals("https://img.example/didi3.png", glideModel(didi.findViewById(R.id.img_bg)));
        didi.findViewById(R.id.into_detail).performClick();
        // The web view lives in another module, so the click shows only as a router warning naming
        // its path.
        assertAskedFor("/shop/ysWebView");
    }

    @Test
    public void villaStateDecidesTheButtonAndTheCardShowsCopyableCodes() {
        ARouter.getInstance().build("/villa/VillaActivity").navigation();
        HotVillaActivity villa = startNext(HotVillaActivity.class);
        // For member 1001 the button reads 查看使用; member 1002 in the next test gets 立即购买 instead.
        waitFor("the state", () -> "查看使用".equals(buyButton(villa).getText().toString()));
        androidx.recyclerview.widget.RecyclerView images = rows(villa.findViewById(R.id.villa_content), 2);
        // only the first row has the row button, also when a later row reuses its view
        assertTrue(images.getChildAt(0).findViewById(R.id.text_buy).isShown());
        // Scrolling 100 pixels at a time to the end, every visible row is checked, so a view
        // recycled from position 0 must hide its button again.
        while (images.canScrollVertically(1)) {
            images.scrollBy(0, 100);
            // Lets the RecyclerView lay out and bind the rows brought in by the scroll before they
            // are checked.
            settle();
            for (int i = 0; i < images.getChildCount(); i++) {
                View row = images.getChildAt(i);
                assertEquals(images.getChildAdapterPosition(row) == 0, row.findViewById(R.id.text_buy).isShown());
            }
        }
        // In the 查看使用 state the screen's button opens the card screen.
        buyButton(villa).performClick();
        HotVillaCardActivity card = startNext(HotVillaCardActivity.class);
        androidx.recyclerview.widget.RecyclerView codes = rows(card.findViewById(R.id.villa_content), 2);
        assertEquals("VC-2024-0001", text(codes.getChildAt(0), R.id.card_id));
        // Copy on the second row puts that row's code on the clipboard as the first item of the
        // primary clip.
        codes.getChildAt(1).findViewById(R.id.copyTv).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("VC-2024-0002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The card screen's container holds exactly one child.
        assertEquals(1, ((android.view.ViewGroup) card.findViewById(R.id.container)).getChildCount());
    }

    @Test
    public void villaToBuyAsksForTheGoodsPage() {
        // Logging in as another member after setup's login gives the state in which the button
        // offers a purchase.
        appManage().onLocal("1002", "tk1002", "13900005678");
        ARouter.getInstance().build("/villa/VillaActivity").navigation();
        HotVillaActivity villa = startNext(HotVillaActivity.class);
        waitFor("the state", () -> "立即购买".equals(buyButton(villa).getText().toString()));
        buyButton(villa).performClick();
        // Buying opens a goods page in another module, seen only as a router warning.
        assertAskedFor("/shop/OWNGoodsDetailActivity");
    }

    @Test
    public void houseServiceShowsItsImageAndAsksForTheServicePage() throws Exception {
        ARouter.getInstance().build("/houseserver/FiveEightHouseServer").navigation();
        HouseServerActivity house = startNext(HouseServerActivity.class);
        // On this screen the container id belongs to an ImageView that shows the loaded picture.
        ImageView image = house.findViewById(R.id.container);
        waitFor("the image", () -> image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
        assertEquals("https://img.example/58.png", glideModel(image));
        // The bottom image asks for the shop web view, like the DiDi screen's button.
        house.findViewById(R.id.buttom_img).performClick();
        assertAskedFor("/shop/ysWebView");
    }
}

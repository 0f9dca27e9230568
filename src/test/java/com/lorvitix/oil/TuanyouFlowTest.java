/*
 * Walks the 团油 fuel flow against the loopback gateway: the station list on the second tab of the
 * fuel hub, a station's fuel and gun picker, the partner web page, the amount screen and the
 * confirm screen with its pay sheet. The tests expect member 1001 on "v4", which ends on the
 * partner web page, and member 1002 on "v2", which goes through the amount and confirm screens.
 * Many screens are built straight from hand-made intents, so those tests start mid-flow, and
 * screens the app opens are checked through the intents it requested. Pay calls are observed
 * through the request log of the pay service found by its route.
 */
package com.lorvitix.oil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.brivarel.pay.service.PayServiceImpl;
import com.example.baselib.utils.utils.SPUtils;
import com.lorvitix.oil.ui.thirdPartRights.view.act.ChooseOilActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.InputPriceActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.PreferentRuleActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.SureOrderActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.TotalOilActivity;
import com.lorvitix.oil.ui.webview.act.OilWebViewActivity;
import com.telvitia.tzw.AppTest;
import com.telvitia.tzw.PayResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/** The 团油 tab, its station detail, the partner pay page, and the v2 amount and pay. */
public class TuanyouFlowTest extends AppTest {

    /**
     * Signs in as the given member with token "tk" plus the id, and stores a latitude and
     * longitude under "lat" and "lon" before any station screen is opened.
     */
    private void login(String mid) {
        appManage().onLocal(mid, "tk" + mid, "13800001234");
        SPUtils.putParam(app(), "lat", "40.0");
        SPUtils.putParam(app(), "lon", "116.4");
    }

    /**
     * Opens the fuel hub through the module, selects its second tab, waits until the pager's page
     * tagged "f1" has a view, and returns that view.
     */
    private View tuanyouTab() {
        appManage().onOil();
        TotalOilActivity hub = startNext(TotalOilActivity.class);
        ((com.google.android.material.tabs.TabLayout) hub.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitFor("the 团油 page", () -> hub.getSupportFragmentManager().findFragmentByTag("f1") != null
                && hub.getSupportFragmentManager().findFragmentByTag("f1").getView() != null);
        Fragment page = hub.getSupportFragmentManager().findFragmentByTag("f1");
        return page.getView();
    }

    /**
     * Builds the detail for station 11 (gas id G11, fuel 92#, type 1) at the given flow version,
     * and returns once the gun list shows two rows.
     */
    private ChooseOilActivity detail(String version) {
        Intent intent = new Intent(app(), ChooseOilActivity.class).putExtra("id", "11").putExtra("gasId", "G11")
                .putExtra("oilNumberName", "92#").putExtra("oilType", "1").putExtra("version", version);
        ChooseOilActivity detail = Robolectric.buildActivity(ChooseOilActivity.class, intent).setup().get();
        rows(detail.findViewById(R.id.recyler_gun), 2);
        return detail;
    }

    private PayServiceImpl payService() {
        // Looks the pay service up by its route and casts it to the implementation, whose
        // getRequests lists the calls made so far.
        return (PayServiceImpl) ARouter.getInstance().build("/pay/payService").navigation();
    }

    @Test
    public void listFiltersByFuelAndTheVersionAnswerChoosesTheFlow() {
        login("1001");
        View page = tuanyouTab();
        // Three stations on the first load; the first row's name and price drop come from the
        // gateway's data.
        RecyclerView list = rows(page.findViewById(R.id.rv_content), 3);
        assertEquals("壳牌亚运村加油站", text(list.getChildAt(0), R.id.oil_name));
        assertEquals("已降¥0.52", text(list.getChildAt(0), R.id.price_low));

        ((CheckBox) page.findViewById(R.id.oil_type_resource_sort)).performClick();
        // The fuel-type filter panel lists two groups, and the first entry of the second group
        // narrows the list to two stations.
        RecyclerView groups = rows(page.findViewById(R.id.rv_resources_area_one), 2);
        rows(groups.getChildAt(1).findViewById(R.id.recycler_type), 1).getChildAt(0).findViewById(R.id.ll_item).performClick();
        waitFor("diesel stations", () -> list.getAdapter().getItemCount() == 2);

        list.getChildAt(0).performClick();
        // For member 1001, the tapped station opens the detail with version "v4".
        assertEquals("v4", startNext(ChooseOilActivity.class).getIntent().getStringExtra("version"));
    }

    @Test
    public void memberOnTheV2FlowGetsItsListAndFarStationsAskFirst() {
        login("1002");
        View page = tuanyouTab();
        RecyclerView list = rows(page.findViewById(R.id.rv_content), 3);
        ((CheckBox) page.findViewById(R.id.oil_distance_resource_sort)).performClick();
        // Picks the second entry of the distance sort panel; the wait below expects 中石油望京加油站 to
        // come first afterwards.
        rows(page.findViewById(R.id.rv_resources_distance_two), 2).getChildAt(1).findViewById(R.id.ll_item).performClick();
        // rows is called inside the condition, so the check only reads a first row that has been
        // laid out.
        waitFor("sorted by price", () -> "中石油望京加油站".equals(text(rows(list, 3).getChildAt(0), R.id.oil_name)));
        list.getChildAt(0).performClick();
        // Tapping this station shows a dialog first, and its nextpage button goes on to the
        // detail.
        ShadowDialog.getLatestDialog().findViewById(R.id.nextpage).performClick();
        Intent detail = startNext(ChooseOilActivity.class).getIntent();
        assertEquals("v2", detail.getStringExtra("version"));
        // The detail carries the tapped station's gas id, G12, not the G11 that the other tests
        // use.
        assertEquals("G12", detail.getStringExtra("gasId"));

        // The navigation button offers a choice of map apps; picking Baidu ends with the
        // not-installed toast in the test environment.
        list.getChildAt(0).findViewById(R.id.navigation_dis).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_baidu).performClick();
        waitForToast("您尚未安装百度地图");
    }

    @Test
    public void v4GunOpensThePartnerPayPage() {
        login("1001");
        ChooseOilActivity detail = detail("v4");
        assertEquals("中石化北苑加油站", text(detail.getWindow().getDecorView(), R.id.oil_name));
        // gun "0" opens nothing: the next page is the one for gun 2
        rows(detail.findViewById(R.id.recyler_oil), 2).getChildAt(1).performClick();
        // The same gun list is reused across fuel picks, so the waits compare its second row's
        // text to tell the 95# guns from the 92# guns.
        RecyclerView guns = rows(detail.findViewById(R.id.recyler_gun), 2);
        waitFor("the 95# guns", () -> "0号枪".equals(text(guns.getChildAt(1), R.id.area_tv)));
        guns.getChildAt(1).performClick();
        rows(detail.findViewById(R.id.recyler_oil), 2).getChildAt(0).performClick();
        waitFor("the 92# guns", () -> "2号枪".equals(text(guns.getChildAt(1), R.id.area_tv)));
        guns.getChildAt(1).performClick();
        Intent page = startNext(OilWebViewActivity.class).getIntent();
        // The partner URL carries gas id G11, gun number 2 and member id 1001, and the page is
        // told to use the "czb" JS interface.
        assertEquals("czb", page.getStringExtra("JsInterface"));
        assertEquals("https://partner.example/h5/pay?from=app&gasId=G11&gunNo=2&mid=1001",
                JSON.parseObject(page.getStringExtra("redirectInfo")).getString("redirectUrl"));
    }

    @Test
    public void v2GunOpensTheAmountScreenWithThePicks() {
        login("1002");
        ChooseOilActivity detail = detail("v2");
        // Member 1002 on v2: the second fuel, 95#, has a single gun, 3号枪.
        rows(detail.findViewById(R.id.recyler_oil), 2).getChildAt(1).performClick();
        RecyclerView guns = rows(detail.findViewById(R.id.recyler_gun), 1);
        waitFor("the 95# guns", () -> "3号枪".equals(text(guns.getChildAt(0), R.id.area_tv)));
        guns.getChildAt(0).performClick();
        Intent amount = startNext(InputPriceActivity.class).getIntent();
        // The amount screen receives the fuel name and number, the gun, station G11 and the preset
        // amounts 100, 200 and 300.
        assertEquals("95#", amount.getStringExtra("oilCurrentName"));
        assertEquals("95", amount.getStringExtra("oilNumberId"));
        assertEquals("3", amount.getStringExtra("gunName"));
        assertEquals("G11", amount.getStringExtra("zhanId"));
        assertEquals(Arrays.asList(100, 200, 300), amount.getIntegerArrayListExtra("price"));
    }

    @Test
    public void aDieselPickOpensOnTheDieselTabAndItsTapsPickDiesel() {
        login("1002");
        // Fuel type 2 with 0# picked, so the fuel list opens already showing the diesel fuels.
        Intent intent = new Intent(app(), ChooseOilActivity.class).putExtra("id", "11").putExtra("gasId", "G11")
                .putExtra("oilNumberName", "0#").putExtra("oilType", "2").putExtra("version", "v2");
        ChooseOilActivity detail = Robolectric.buildActivity(ChooseOilActivity.class, intent).setup().get();
        RecyclerView fuels = rows(detail.findViewById(R.id.recyler_oil), 1);
        waitFor("the diesel fuels", () -> "0#".equals(text(fuels.getChildAt(0), R.id.area_tv)));
        // The picked fuel's label is expected in opaque white (ARGB 0xFFFFFFFF).
        assertEquals(0xFFFFFFFF, ((TextView) fuels.getChildAt(0).findViewById(R.id.area_tv)).getCurrentTextColor());
        fuels.getChildAt(0).performClick();
        rows(detail.findViewById(R.id.recyler_gun), 1).getChildAt(0).performClick();
        // Tapping the diesel fuel and then its gun passes 0# on to the amount screen.
        assertEquals("0#", startNext(InputPriceActivity.class).getIntent().getStringExtra("oilCurrentName"));
    }

    @Test
    public void partnerPageCarriesTheUserAndFollowsThePage() {
        login("1001");
        // Opens the web page by route with a URL that already has a mid parameter.
        ARouter.getInstance().build("/oil/webview")
                .withString("redirectInfo", "{\"redirectUrl\":\"https://partner.example/h5/pay?gasId=G11&mid=1001\",\"showShare\":0}")
                .withString("JsInterface", "czb").navigation();
        OilWebViewActivity page = startNext(OilWebViewActivity.class);
        WebView web = page.findViewById(R.id.ys_webView);
        // The loaded URL keeps the given query and appends token tk1001, an empty reCode and
        // app_status=1; mid is not added a second time.
        assertEquals("https://partner.example/h5/pay?gasId=G11&mid=1001&token=tk1001&reCode=&app_status=1",
                shadowOf(web).getLastLoadedUrl());
        ARouter.getInstance().build("/oil/webview").withString("redirectInfo", "{\"redirectUrl\":\"https://partner.example/h5/home\"}").navigation();
        // The given URL has no query, so the appended part starts with "?" and mid=1001 comes
        // first.
        assertEquals("https://partner.example/h5/home?mid=1001&token=tk1001&reCode=&app_status=1",
                shadowOf((WebView) startNext(OilWebViewActivity.class).findViewById(R.id.ys_webView)).getLastLoadedUrl());
        // Delivers a page title through the web view's chrome client, as a loaded page would, and
        // the screen's title bar then shows it.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "合作方加油");
        assertEquals("合作方加油", text(page.findViewById(com.example.baselib.R.id.title_bar), com.example.baselib.R.id.title_text));
        page.findViewById(com.example.baselib.R.id.title_left).performClick();
        assertTrue(page.isFinishing());

        // An empty redirect URL is reported with a toast, and the page closes itself.
        ARouter.getInstance().build("/oil/webview").withString("redirectInfo", "{\"redirectUrl\":\"\"}").navigation();
        OilWebViewActivity empty = startNext(OilWebViewActivity.class);
        waitForToast("页面加载错误");
        assertTrue(empty.isFinishing());
    }

    private Intent amountIntent() {
        // The intent a v2 detail would send: 92# at gun 1 of station G11, with the presets 100,
        // 200 and 300.
        return new Intent(app(), InputPriceActivity.class).putExtra("oilCurrentName", "92#").putExtra("gunName", "1")
                .putExtra("oilNumberId", "92").putExtra("zhanId", "G11").putExtra("gasId", "11").putExtra("name", "中石化北苑加油站")
                .putExtra("oilType", "1").putExtra("version", "v2").putIntegerArrayListExtra("price", new ArrayList<>(Arrays.asList(100, 200, 300)));
    }

    @Test
    public void eachEditIsQuotedAndAPositiveTotalOpensConfirm() {
        login("1002");
        InputPriceActivity amount = Robolectric.buildActivity(InputPriceActivity.class, amountIntent()).setup().get();
        ((EditText) amount.findViewById(R.id.edit_money)).setText("0");
        // A zero amount opens nothing. settle runs any posted work, so a delayed start would still
        // show up in the check below.
        amount.findViewById(R.id.cv_pay).performClick();
        settle();
        assertEquals(null, shadowOf(app()).peekNextStartedActivity());

        ((EditText) amount.findViewById(R.id.edit_money)).setText("200");
        // The gateway's quote for 200 fits a gun price of 7.80: 200 / 7.80 ≈ 25.64 litres, and 200
        // − 17.95 discount = 182.05 to pay.
        waitFor("the quote", () -> "182.05".equals(text(amount.getWindow().getDecorView(), R.id.tv_all_price)));
        assertEquals("约25.64升", text(amount.getWindow().getDecorView(), R.id.tv_litre));
        assertEquals("-¥17.95", text(amount.getWindow().getDecorView(), R.id.tv_discounts));
        assertEquals("-¥182.00", text(amount.getWindow().getDecorView(), R.id.tv_award));
        amount.findViewById(R.id.cv_pay).performClick();
        Intent confirm = startNext(SureOrderActivity.class).getIntent();
        // The confirm screen receives the quoted total and the gun price.
        assertEquals("182.05", confirm.getStringExtra("totalPrice"));
        assertEquals("7.80", confirm.getStringExtra("price_gun"));

        amount.findViewById(R.id.rules_name).performClick();
        // The rules link passes the flow version on to the rules screen.
        assertEquals("v2", startNext(PreferentRuleActivity.class).getIntent().getStringExtra("version"));

        // an edited amount is not paid at the last quote
        ((EditText) amount.findViewById(R.id.edit_money)).setText("100");
        // The tap comes right after the edit, before any new quote is waited for, so no confirm
        // screen may start.
        amount.findViewById(R.id.cv_pay).performClick();
        assertEquals(null, shadowOf(app()).peekNextStartedActivity());
    }

    /**
     * Builds the confirm screen through a controller, so tests can pause and resume it. Its extras
     * match the 200 quote above, with the total given by the caller.
     */
    private ActivityController<SureOrderActivity> confirm(String total) {
        Intent intent = new Intent(app(), SureOrderActivity.class).putExtra("name", "中石化北苑加油站").putExtra("totalPrice", total)
                .putExtra("plummets", "17.95").putExtra("coupon", "182.00").putExtra("oilweight", "25.64").putExtra("amount_gun", "200.00")
                .putExtra("gasId", "11").putExtra("gunId", "1").putExtra("oilName", "92").putExtra("type", "1").putExtra("id", "G11")
                .putExtra("price_gun", "7.80").putExtra("price_unit", "200.00").putExtra("oilNumberId", "92").putExtra("currentOilName", "92#");
        return Robolectric.buildActivity(SureOrderActivity.class, intent).setup();
    }


    @Test
    public void v2BalancePaysWithThePasswordAndShowsThePaidResult() {
        login("1002");
        // The test stores isNeedWord "0" and an empty mobile first; under these settings, choosing
        // balance shows the password dialog used below.
        SPUtils.putString(app(), "isNeedWord", "0");
        SPUtils.putParam(app(), "mobile", "");
        SureOrderActivity sure = confirm("182.05").get();
        sure.findViewById(R.id.cv_pay).performClick();
        paySheet().findViewById(com.brivarel.pay.R.id.tv_pay_balance).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(com.brivarel.pay.R.id.et_pass)).setText("654321");
        password.findViewById(com.brivarel.pay.R.id.tv_pay).performClick();
        // payResult hands the result page's answer back to the confirm screen.
        PayResultActivity result = payResult(sure, "已支付");
        // After paying 182.05, the gateway's record for member 1002 shows a balance of 17.95.
        assertEquals("17.95", gateway.member("1002").getString("balance"));
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
    }

    @Test
    public void v2AlipayStaysUnpaidAndTheRetryReopensTheSheetOnce() {
        login("1002");
        // A controller is used so that returning from the pay app can be played by pausing and
        // resuming.
        ActivityController<SureOrderActivity> controller = confirm("182.05");
        SureOrderActivity sure = controller.get();
        sure.findViewById(R.id.cv_pay).performClick();
        paySheet().findViewById(com.brivarel.pay.R.id.tv_pay_alipay).performClick();
        waitFor("the Alipay request", () -> !payService().getRequests().isEmpty());
        // The first recorded pay call is an Alipay call whose URL carries the new order number.
        assertTrue(payService().getRequests().get(0).startsWith("aliPay 3 https://pay.example/alipay?orderNo="));

        // To the screen, this pause and resume is the return from the pay app; it opens the result
        // page, which still shows the order as 待支付.
        controller.pause().resume();
        payResult(sure, "待支付");
        // coming back from the result page does not open it again
        controller.pause().resume();
        settle();
        assertEquals(null, shadowOf(sure).peekNextStartedActivityForResult());

        // The latest dialog's tv_sure button retries: the pay sheet opens again, and WeChat is
        // chosen this time.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        paySheet().findViewById(com.brivarel.pay.R.id.tv_pay_wechat).performClick();
        waitFor("the WeChat request", () -> payService().getRequests().size() == 2);
        // The second recorded call is a WeChat pay for the order.
        assertTrue(payService().getRequests().get(1).startsWith("wechatPay oilPay "));

        // A separate confirm screen with a total of 9.00: WeChat is refused with a toast saying
        // the amount is under 10 yuan.
        confirm("9.00").get().findViewById(R.id.cv_pay).performClick();
        paySheet().findViewById(com.brivarel.pay.R.id.tv_pay_wechat).performClick();
        waitForToast("支付金额小于10元");
    }
}

/*
 * Walks the 小桔 purchase flow screen by screen. On the station detail the user picks a kind of
 * fuel, a fuel and a gun. The amount screen then quotes a price and opens confirm, which pays from
 * the balance or through the pay service. The later screens are built straight from intents that
 * copy what the screen before sends, so each step can be tested alone. amountIntent and confirm
 * hold those extras. The pay service is reached through ARouter and cast to PayServiceImpl to read
 * the requests it recorded, and the member's balance and order status are read back from gateway.
 */
package com.lorvitix.oil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivarel.pay.service.PayServiceImpl;
import com.lorvitix.oil.ui.thirdPartRights.view.act.OrangeInputPriceActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.OrangeSureOrderActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.PreferentRuleActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.PuddleOilDetailActivity;
import com.telvitia.tzw.AppTest;
import com.telvitia.tzw.PayResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/** 小桔 station detail, amount and quote, confirm and pay, and the pay result. */
public class OrangeFlowTest extends AppTest {

    @Before
    public void loggedIn() {
        appManage().onLocal("1001", "tk1001", "13800001234");
    }

    /** The amount screen as the detail screen opens it for 中石化北苑 95#, gun 3. */
    private Intent amountIntent() {
        // Prices go as strings and the preset amounts as an Integer ArrayList, one per preset
        // button on the amount screen.
        return new Intent(app(), OrangeInputPriceActivity.class).putExtra("oilCurrentName", "95#").putExtra("gunName", "3")
                .putExtra("oilNumberId", "95").putExtra("zhanId", "G11").putExtra("gasId", "11").putExtra("name", "中石化北苑加油站")
                .putExtra("oilType", "1").putExtra("version", "v3").putExtra("priceYfq", "7.60").putExtra("priceGun", "8.30")
                .putIntegerArrayListExtra("price", new ArrayList<>(Arrays.asList(100, 200, 300)));
    }

    /** The confirm screen as the amount screen opens it after a quote of 200 yuan of 95#. */
    private ActivityController<OrangeSureOrderActivity> confirm(String total) {
        // The extras match a quote for 200: 16.87 off and a 1.00 service fee give 200 - 16.87 +
        // 1.00 = 184.13, the total most tests pass. The total is a parameter so the under-ten test
        // can pass 9.50.
        Intent intent = new Intent(app(), OrangeSureOrderActivity.class).putExtra("name", "中石化北苑加油站").putExtra("totalPrice", total)
                .putExtra("plummets", "16.87").putExtra("coupon", "184").putExtra("oilweight", "24.10").putExtra("amount_gun", "200.00")
                .putExtra("gasId", "11").putExtra("gunId", "3").putExtra("oilName", "95").putExtra("type", "1").putExtra("id", "G11")
                .putExtra("priceGun", "8.30").putExtra("priceYfq", "7.60").putExtra("oilNumberId", "95")
                .putExtra("currentOilName", "95#").putExtra("serviceFee", "1.00");
        // setup takes the screen through create, start and resume; the controller is returned so a
        // test can pause and resume it later.
        return Robolectric.buildActivity(OrangeSureOrderActivity.class, intent).setup();
    }


    private PayServiceImpl payService() {
        // The cast exposes the requests the service recorded, each one a space-separated string.
        return (PayServiceImpl) ARouter.getInstance().build("/pay/payService").navigation();
    }

    @Test
    public void detailPicksFuelAndGunThenOpensTheAmountScreen() {
        Intent intent = new Intent(app(), PuddleOilDetailActivity.class).putExtra("id", "11").putExtra("gasId", "G11")
                .putExtra("oilNumberName", "92#").putExtra("oilType", "1").putExtra("version", "v3").putExtra("oilId", "92");
        // The detail opens with 92# picked, showing its price of 7.10.
        PuddleOilDetailActivity detail = Robolectric.buildActivity(PuddleOilDetailActivity.class, intent).setup().get();
        waitFor("the station", () -> "中石化北苑加油站".equals(text(detail.getWindow().getDecorView(), R.id.oil_name)));
        assertEquals("7.10", text(detail.getWindow().getDecorView(), R.id.oil_price));
        // Two fuel kinds are shown as goods tabs, and the fuel and gun lists of the picked kind
        // come next.
        assertEquals(2, rows(detail.findViewById(R.id.recyler_goods), 2).getChildCount());
        RecyclerView fuels = rows(detail.findViewById(R.id.recyler_oil), 2);
        assertEquals("92#", text(fuels.getChildAt(0), R.id.area_tv));
        assertEquals("1号枪", text(rows(detail.findViewById(R.id.recyler_gun), 2).getChildAt(0), R.id.area_tv));

        // Picking the second fuel shows 95#'s 7.60 at once, while its gun list is reloaded and has
        // to be awaited.
        fuels.getChildAt(1).performClick();
        assertEquals("7.60", text(detail.getWindow().getDecorView(), R.id.oil_price));
        RecyclerView guns = rows(detail.findViewById(R.id.recyler_gun), 1);
        waitFor("the 95# guns", () -> "3号枪".equals(text(guns.getChildAt(0), R.id.area_tv)));
        // Picking a gun opens the amount screen, and its extras carry the station, fuel, gun and
        // both prices on.
        guns.getChildAt(0).performClick();
        Intent amount = startNext(OrangeInputPriceActivity.class).getIntent();
        assertEquals("95#", amount.getStringExtra("oilCurrentName"));
        assertEquals("3", amount.getStringExtra("gunName"));
        assertEquals("G11", amount.getStringExtra("zhanId"));
        assertEquals("中石化北苑加油站", amount.getStringExtra("name"));
        assertEquals("7.60", amount.getStringExtra("priceYfq"));
        assertEquals("8.30", amount.getStringExtra("priceGun"));

        // another kind of fuel: its first fuel is the pick
        rows(detail.findViewById(R.id.recyler_goods), 2).getChildAt(1).performClick();
        // Changing the kind reloads the guns of that kind's first fuel, 0#, whose prices 6.90 and
        // 7.40 then go to the amount screen.
        waitFor("the diesel guns", () -> "5号枪".equals(text(guns.getChildAt(0), R.id.area_tv)));
        guns.getChildAt(0).performClick();
        Intent diesel = startNext(OrangeInputPriceActivity.class).getIntent();
        assertEquals("0#", diesel.getStringExtra("oilCurrentName"));
        assertEquals("6.90", diesel.getStringExtra("priceYfq"));
        assertEquals("7.40", diesel.getStringExtra("priceGun"));
    }

    @Test
    public void aDieselPickOpensOnTheDieselTabAndItsTapsPickDiesel() {
        Intent intent = new Intent(app(), PuddleOilDetailActivity.class).putExtra("id", "11").putExtra("gasId", "G11")
                .putExtra("oilNumberName", "0#").putExtra("oilType", "2").putExtra("version", "v3").putExtra("oilId", "0");
        // Opening with oilType "2" and 0# starts on the diesel tab without any tap.
        PuddleOilDetailActivity detail = Robolectric.buildActivity(PuddleOilDetailActivity.class, intent).setup().get();
        RecyclerView fuels = rows(detail.findViewById(R.id.recyler_oil), 1);
        waitFor("the diesel fuels", () -> "0#".equals(text(fuels.getChildAt(0), R.id.area_tv)));
        // The picked fuel's label is drawn in opaque white, which marks it as selected.
        assertEquals(0xFFFFFFFF, ((TextView) fuels.getChildAt(0).findViewById(R.id.area_tv)).getCurrentTextColor());
        fuels.getChildAt(0).performClick();
        rows(detail.findViewById(R.id.recyler_gun), 1).getChildAt(0).performClick();
        Intent amount = startNext(OrangeInputPriceActivity.class).getIntent();
        assertEquals("0#", amount.getStringExtra("oilCurrentName"));
        assertEquals("6.90", amount.getStringExtra("priceYfq"));
    }

    @Test
    public void amountIsQuotedAfterThePauseAndOnlyAPositiveTotalOpensConfirm() {
        OrangeInputPriceActivity amount = Robolectric.buildActivity(OrangeInputPriceActivity.class, amountIntent()).setup().get();
        // Pay with no amount starts nothing; settle runs pending work first so that a late start
        // would still be caught.
        amount.findViewById(R.id.cv_pay).performClick();
        settle();
        assertEquals(null, shadowOf(app()).peekNextStartedActivity());

        ((EditText) amount.findViewById(R.id.edit_money)).setText("200");
        // The quote comes after typing pauses, so it is awaited; for 200 it is 200 - 16.87 + 1.00
        // = 184.13, with about 24.10 litres.
        waitFor("the quote", () -> "184.13".equals(text(amount.getWindow().getDecorView(), R.id.tv_all_price)));
        assertEquals("约24.10升", text(amount.getWindow().getDecorView(), R.id.tv_litre));
        assertEquals("-¥16.87", text(amount.getWindow().getDecorView(), R.id.tv_discounts));
        assertEquals("¥1.00", text(amount.getWindow().getDecorView(), R.id.service_price));

        // A preset button fills in an amount and is quoted as well, and that quote becomes the
        // totalPrice the confirm screen receives.
        rows(amount.findViewById(R.id.recycler_price), 3).getChildAt(0).performClick();
        waitFor("the preset quote", () -> "92.56".equals(text(amount.getWindow().getDecorView(), R.id.tv_all_price)));
        amount.findViewById(R.id.cv_pay).performClick();
        assertEquals("92.56", startNext(OrangeSureOrderActivity.class).getIntent().getStringExtra("totalPrice"));

        // The rules link passes on the version extra the amount screen was given.
        amount.findViewById(R.id.rules_name).performClick();
        assertEquals("v3", startNext(PreferentRuleActivity.class).getIntent().getStringExtra("version"));

        // an edited amount is not paid at the last quote
        ((EditText) amount.findViewById(R.id.edit_money)).setText("100");
        // Right after an edit, pay starts nothing because the quote for the new amount has not
        // come yet.
        amount.findViewById(R.id.cv_pay).performClick();
        assertEquals(null, shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void balancePaysTheOrderAndThePayResultShowsItPaid() {
        OrangeSureOrderActivity sure = confirm("184.13").get();
        sure.findViewById(R.id.cv_pay).performClick();
        Dialog sheet = paySheet();
        // The sheet shows the member's balance of 500.00 on the balance option.
        assertEquals("余额支付（¥500.00）", text(sheet.getWindow().getDecorView(), com.brivarel.pay.R.id.tv_pay_balance));
        sheet.findViewById(com.brivarel.pay.R.id.tv_pay_balance).performClick();

        // no password stored on this device yet: set it, then it pays
        Dialog set = ShadowDialog.getLatestDialog();
        ((EditText) set.findViewById(com.brivarel.pay.R.id.et_pass)).setText("123456");
        ((EditText) set.findViewById(com.brivarel.pay.R.id.et_pass_confirm)).setText("123456");
        // Matching entries set the password and pay at once: the balance drops from 500.00 to
        // 315.87, which is 500.00 - 184.13.
        set.findViewById(com.brivarel.pay.R.id.tv_pay).performClick();
        PayResultActivity result = payResult(sure, "已支付");
        assertEquals("315.87", gateway.member("1001").getString("balance"));
        assertEquals("¥184.13", text(result.getWindow().getDecorView(), com.telvitia.tzw.R.id.tv_amount));
        // The result screen hands RESULT_OK back to the screen that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());

        // the next payment asks for the password set there; a wrong one gets the gateway's message
        confirm("184.13").get().findViewById(R.id.cv_pay).performClick();
        // A second confirm screen for the same total; with a password stored now, the balance
        // option asks for it and shows the forgot link.
        paySheet().findViewById(com.brivarel.pay.R.id.tv_pay_balance).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        assertTrue(password.findViewById(com.brivarel.pay.R.id.tv_forget).isShown());
        ((EditText) password.findViewById(com.brivarel.pay.R.id.et_pwd)).setText("111111");
        password.findViewById(com.brivarel.pay.R.id.tv_pay).performClick();
        // A wrong password fails with the gateway's message and leaves the balance where the first
        // payment left it.
        waitForToast("支付密码错误");
        assertEquals("315.87", gateway.member("1001").getString("balance"));
    }

    @Test
    public void thirdPartyPayStaysUnpaidAndTheRetryReopensTheSheet() {
        ActivityController<OrangeSureOrderActivity> controller = confirm("184.13");
        OrangeSureOrderActivity sure = controller.get();
        sure.findViewById(R.id.cv_pay).performClick();
        paySheet().findViewById(com.brivarel.pay.R.id.tv_pay_wechat).performClick();
        // The request is recorded later; its third space-separated field is the order number,
        // which the check and the Alipay retry reuse.
        waitFor("the WeChat request", () -> !payService().getRequests().isEmpty());
        String orderNo = payService().getRequests().get(0).split(" ")[2];
        assertEquals("wechatPay oilPay " + orderNo + " 2", payService().getRequests().get(0));

        // back from WeChat: the result page shows the order unpaid and answers cancelled
        controller.pause().resume();
        payResult(sure, "待支付");

        Dialog retry = ShadowDialog.getLatestDialog();
        // The retry dialog's confirm reopens the pay sheet for the same order, so the Alipay
        // request carries the same order number and the gateway still has that order at status 1.
        retry.findViewById(R.id.tv_sure).performClick();
        paySheet().findViewById(com.brivarel.pay.R.id.tv_pay_alipay).performClick();
        waitFor("the Alipay request", () -> payService().getRequests().size() == 2);
        assertTrue(payService().getRequests().get(1).startsWith("aliPay 3 https://pay.example/alipay?orderNo=" + orderNo));
        assertEquals(1, gateway.order(orderNo).getIntValue("status"));
    }

    @Test
    public void totalsUnderTenAreRefused() {
        // 9.50 is below ten yuan, so the toast appears and no request reaches the pay service.
        OrangeSureOrderActivity sure = confirm("9.50").get();
        sure.findViewById(R.id.cv_pay).performClick();
        paySheet().findViewById(com.brivarel.pay.R.id.tv_pay_wechat).performClick();
        waitForToast("支付金额小于10元");
        assertTrue(payService().getRequests().isEmpty());
    }
}

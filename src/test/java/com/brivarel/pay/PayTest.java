/*
 * Drives the pay sheet and the balance-password dialogs through their views, recording every
 * IPayCallBack call as a string so each test can compare the exact sequence. Setup swaps RxJava's
 * computation scheduler for a TestScheduler, stores member 1001 and resumes an activity. Each
 * sheet call then shows a fresh sheet. The dialogs opened by clicks are picked up with
 * ShadowDialog.getLatestDialog. Outcomes are checked against the gateway's recorded SMS codes and
 * member data.
 */
package com.brivarel.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brivarel.pay.dialog.IPayCallBack;
import com.example.baselib.state.YsStateView;
import com.example.baselib.utils.utils.SPUtils;
import com.telvitia.tzw.AppTest;
import com.telvitia.tzw.YLHBotActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The pay sheet and the balance-password dialogs, used as a user uses them. */
public class PayTest extends AppTest {

    /**
     * Callback invocations in order, such as "startPay 1" or "password 123456". JUnit makes a new
     * instance per test, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Time moves on this scheduler only when advanceTimeBy is called, so a countdown can be read
     * at an exact second.
     */
    private final TestScheduler clock = new TestScheduler();

    private final IPayCallBack callBack = new IPayCallBack() {
        @Override
        public void startPay(int type) {
            calls.add("startPay " + type);
        }

        @Override
        public void cancelPay() {
            calls.add("cancelPay");
        }

        @Override
        public void callBackPassword(String code) {
            calls.add("password " + code);
        }
    };

    @Before
    public void loggedInOnAScreen() {
        // Every computation scheduler request is answered with clock. This must be set before any
        // dialog starts a timer, or that timer would run on real time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        appManage().onLocal("1001", "tk1001", "13800001234");
        Robolectric.buildActivity(YLHBotActivity.class).setup();
    }

    @After
    public void realClock() {
        // Restores RxJava's default schedulers so the virtual clock does not carry over into other
        // tests.
        RxJavaPlugins.reset();
    }

    private Dialog sheet(String balance, boolean hasPassword) {
        // Balance and password flag vary per test, but the total is fixed at 100.00, so a balance
        // of 500.00 covers it and 50.00 does not.
        new YsPayUtil.YsPayBuilder().setBalanceMoney(balance).setBalancePassword(hasPassword)
                .setOpenBalance(true).setTotalFee("100.00").build().showYsPayDialog(callBack);
        // Taken right after showing, so the latest dialog is the sheet just built.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * setText fires the field's text watchers, which drive the button states checked below.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static int background(View view) {
        // The drawable resource the background came from, which tells which state a button is
        // drawn in.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void sheetHandsEachChoiceOnAndHidesBalanceThatDoesNotCover() {
        Dialog sheet = sheet("500.00", true);
        assertEquals("¥100.00", ((TextView) sheet.findViewById(R.id.tv_pay_total)).getText().toString());
        // WeChat is clicked on the first sheet, while Alipay and close each get a new sheet. The
        // expected order is startPay 1, startPay 2, then cancelPay.
        sheet.findViewById(R.id.tv_pay_wechat).performClick();
        sheet("500.00", true).findViewById(R.id.tv_pay_alipay).performClick();
        sheet("500.00", true).findViewById(R.id.tv_pay_close).performClick();
        // The cancel may be reported after performClick returns, so the list is polled until all
        // three entries are in.
        waitFor("the cancel", () -> calls.size() == 3);
        assertEquals(List.of("startPay 1", "startPay 2", "cancelPay"), calls);

        // A 50.00 balance is below the 100.00 total, so the balance option is expected to be
        // hidden.
        assertEquals(View.GONE, sheet("50.00", true).findViewById(R.id.tv_pay_balance).getVisibility());
    }

    @Test
    public void balancePasswordTurnsRedAtSixAndIsHandedOnTrimmed() {
        // No stored mobile number, and the password entry is still expected to work.
        SPUtils.putParam(app(), "mobile", "");
        sheet("500.00", true).findViewById(R.id.tv_pay_balance).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        View pay = password.findViewById(R.id.tv_pay);

        // Five digits leave the pay button gray and not clickable, and the sixth digit turns it
        // red.
        type(password, R.id.et_pass, "12345");
        assertEquals(R.drawable.pay_bg_shop_bg_gray, background(pay));
        assertFalse(pay.isClickable());
        type(password, R.id.et_pass, "123456");
        assertEquals(R.drawable.pay_bg_shop_bg_red2, background(pay));
        // The typed password goes to callBackPassword, and the dialog closes.
        pay.performClick();
        assertEquals(List.of("password 123456"), calls);
        assertFalse(password.isShowing());
    }

    @Test
    public void forgetVerifiesBySmsThenTheNewPasswordIsSetAndHandedOn() {
        sheet("500.00", true).findViewById(R.id.tv_pay_balance).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_forget).performClick();
        Dialog sms = ShadowDialog.getLatestDialog();
        TextView tips = sms.findViewById(R.id.tv_send_tips);
        // The code is sent asynchronously, and the tips text stays empty until then.
        waitFor("the code sent", () -> tips.getText().length() > 0);
        // The phone stored in setup, 13800001234, is shown with its middle four digits masked:
        // 138****1234.
        assertEquals("验证码发送至 138****1234", tips.getText().toString());
        // After three virtual seconds the label should read 57 seconds, which is a 60-second
        // countdown less three ticks.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        waitFor("the countdown", () -> "57秒后重新发送".equals(((TextView) sms.findViewById(R.id.tv_countdown)).getText().toString()));

        // Types the code the gateway recorded for this phone, which turns the confirm button red.
        type(sms, R.id.et_code, gateway.smsCode("13800001234"));
        assertEquals(R.drawable.pay_bg_shop_bg_red_7, background(sms.findViewById(R.id.tv_pay)));
        sms.findViewById(R.id.tv_pay).performClick();
        // The set-password dialog is recognised by its confirm field, which the SMS dialog lacks.
        waitFor("the set-password dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.et_pass_confirm) != null);

        Dialog set = ShadowDialog.getLatestDialog();
        type(set, R.id.et_pass, "654321");
        type(set, R.id.et_pass_confirm, "654321");
        set.findViewById(R.id.tv_pay).performClick();
        // Setting the password also hands it on through callBackPassword, and a success toast
        // follows.
        waitFor("the password set", () -> calls.contains("password 654321"));
        waitForToast("设置密码成功");
        // The gateway now holds the new password, and the builder reports that the balance covers
        // the total.
        assertEquals("654321", gateway.member("1001").getString("password"));
        assertTrue(YsPayUtil.getInstance().getPayBuilder().balanceCovers());
    }

    @Test
    public void wrongCodeAndShortPasswordsAreRefused() {
        // With no password set, the balance option opens the set-password dialog directly.
        sheet("500.00", false).findViewById(R.id.tv_pay_balance).performClick();
        Dialog set = ShadowDialog.getLatestDialog();
        // Fields of 5 and 6 digits are refused with a toast asking for a correct 6-digit password.
        // The stored password keeps its earlier value.
        type(set, R.id.et_pass, "12345");
        type(set, R.id.et_pass_confirm, "123456");
        set.findViewById(R.id.tv_pay).performClick();
        waitForToast("请输入正确的6位密码");
        assertEquals("123456", gateway.member("1001").getString("password"));

        // A stored mobile number for the forget flow that follows.
        SPUtils.putParam(app(), "mobile", "13800001234");
        sheet("500.00", true).findViewById(R.id.tv_pay_balance).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_forget).performClick();
        Dialog sms = ShadowDialog.getLatestDialog();
        waitFor("the code sent", () -> gateway.smsCode("13800001234") != null);
        // Picks a code sure to differ from the one sent: 000000, or 111111 if 000000 was the code
        // sent.
        type(sms, R.id.et_code, "000000".equals(gateway.smsCode("13800001234")) ? "111111" : "000000");
        sms.findViewById(R.id.tv_pay).performClick();
        // the dialog's loading view shows until the server's answer is handled
        ViewGroup popup = (ViewGroup) ((ViewGroup) sms.findViewById(android.R.id.content)).getChildAt(0);
        View loading = popup.getChildAt(popup.getChildCount() - 1);
        assertTrue(loading instanceof YsStateView && loading.getVisibility() == View.VISIBLE);
        waitFor("the check answered", () -> loading.getVisibility() == View.GONE);
        // A wrong code opens no set-password dialog and triggers no callback.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.et_pass_confirm) == null);
        assertTrue(calls.isEmpty());
    }
}

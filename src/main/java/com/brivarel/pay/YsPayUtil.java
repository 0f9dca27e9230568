/*
 * Shows a bottom payment sheet and, for balance payment, a password popup, and reports the user's
 * choice through IPayCallBack. Callers fill a YsPayBuilder and call build(), which stores the new
 * YsPayUtil in a static field that getInstance() returns, then call showYsPayDialog. The rows with
 * ids tv_pay_wechat and tv_pay_alipay call startPay with 1 and 2. The balance row appears only
 * when balanceCovers() holds, and it leads to askPassword, which opens one of three dialogs that
 * hand the entered password to callBackPassword.
 */
package com.brivarel.pay;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivarel.pay.dialog.IPayCallBack;
import com.brivarel.pay.dialog.PassWordDialog;
import com.brivarel.pay.dialog.PassWordInputAndForgetDialog;
import com.brivarel.pay.dialog.PassWordSetDialog;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.utils.utils.CommonActivityManager;
import com.example.baselib.utils.utils.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.math.BigDecimal;

/**
 * 支付方式弹窗：微信、支付宝、余额（开通且够付时显示）
 */
public class YsPayUtil {

    /**
     * Set only by YsPayBuilder.build(), so it holds the most recently built helper and is null
     * until the first build.
     */
    private static YsPayUtil instance;

    /**
     * The builder is kept by reference, so setter calls made on it after build() still change what
     * showYsPayDialog shows and decides.
     */
    private final YsPayBuilder payBuilder;

    private YsPayUtil(YsPayBuilder payBuilder) {
        this.payBuilder = payBuilder;
    }

    /**
     * 最近一次创建的支付弹窗
     */
    public static YsPayUtil getInstance() {
        return instance;
    }

    public YsPayBuilder getPayBuilder() {
        return payBuilder;
    }

    public void showYsPayDialog(IPayCallBack callBack) {
        // The sheet opens on whatever activity CommonActivityManager last recorded as created or
        // resumed.
        Activity activity = CommonActivityManager.getInstance().getCurrentActivity();
        DialogView sheet = new DialogView(activity, R.layout.pay_dialog_pay_way);
        sheet.setGravity(Gravity.BOTTOM);
        // The window layout is set after construction so the sheet spans the full width at the
        // height of its content.
        sheet.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // cancelPay runs only when the dialog is cancelled, as by the close row's cancel(). The
        // payment rows use dismiss(), which does not fire this listener, so picking a method never
        // also reports a cancel.
        sheet.setOnCancelListener(dialog -> callBack.cancelPay());
        ((TextView) sheet.findViewById(R.id.tv_pay_total)).setText("¥" + payBuilder.totalFee);
        sheet.findViewById(R.id.tv_pay_close).setOnClickListener(v -> sheet.cancel());
        // The number passed to startPay tells the callback which row was tapped: 1 for this row, 2
        // for the next one.
        sheet.findViewById(R.id.tv_pay_wechat).setOnClickListener(v -> {
            sheet.dismiss();
            callBack.startPay(1);
        });
        sheet.findViewById(R.id.tv_pay_alipay).setOnClickListener(v -> {
            sheet.dismiss();
            callBack.startPay(2);
        });
        TextView balance = sheet.findViewById(R.id.tv_pay_balance);
        // Example: with balance open, balanceMoney "50.00" and totalFee "49.9", compareTo returns
        // 1, so the row is shown with the balance amount in its label and becomes tappable.
        if (payBuilder.balanceCovers()) {
            balance.setText("余额支付（¥" + payBuilder.balanceMoney + "）");
            balance.setOnClickListener(v -> {
                sheet.dismiss();
                askPassword(activity, callBack);
            });
        } else {
            // GONE rather than INVISIBLE, so the row takes no space in the sheet.
            balance.setVisibility(View.GONE);
        }
        sheet.show();
    }

    /**
     * 已设密码：输入密码（有手机号时可忘记密码）；未设密码：先设置密码
     */
    private void askPassword(Activity activity, IPayCallBack callBack) {
        // Branch order matters. Without a balance password the set-password dialog opens whatever
        // mobile is stored. With a password, an empty "mobile" value in SPUtils gives the plain
        // entry dialog, and otherwise the entry dialog with a forget option. Each branch forwards
        // the entered string to callBack.callBackPassword.
        CenterPopupView popup;
        if (!payBuilder.balancePassword) {
            PassWordSetDialog set = new PassWordSetDialog(activity);
            set.setiPayCallBack(callBack::callBackPassword);
            popup = set;
        } else if (TextUtils.isEmpty(SPUtils.getString(activity, "mobile"))) {
            PassWordDialog enter = new PassWordDialog(activity);
            enter.setiPayCallBack(callBack::callBackPassword);
            popup = enter;
        } else {
            PassWordInputAndForgetDialog enter = new PassWordInputAndForgetDialog(activity);
            enter.setPayCallBack(new PassWordInputAndForgetDialog.CallBack() {
                @Override
                public void onCallBackPassWord(String code) {
                    callBack.callBackPassword(code);
                }

                @Override
                public void onClickForget() {
                }
            });
            popup = enter;
        }
        // autoOpenSoftInput raises the keyboard as the popup opens, so the user can type the
        // password at once.
        new XPopup.Builder(activity).autoOpenSoftInput(true).asCustom(popup).show();
    }

    /**
     * The fields start as "" and false, so an unconfigured builder hides the balance row and shows
     * the total as a bare currency sign.
     */
    public static class YsPayBuilder {
        private String balanceMoney = "";
        private boolean balancePassword;
        private boolean openBalance;
        private String totalFee = "";

        public YsPayBuilder setBalanceMoney(String balanceMoney) {
            this.balanceMoney = balanceMoney;
            return this;
        }

        /**
         * 是否已设置余额支付密码
         */
        public YsPayBuilder setBalancePassword(boolean balancePassword) {
            this.balancePassword = balancePassword;
            return this;
        }

        /**
         * 是否提供余额支付
         */
        public YsPayBuilder setOpenBalance(boolean openBalance) {
            this.openBalance = openBalance;
            return this;
        }

        public YsPayBuilder setTotalFee(String totalFee) {
            this.totalFee = totalFee;
            return this;
        }

        /**
         * The checks short-circuit left to right, so the BigDecimal constructors only see
         * non-empty strings; null also counts as empty. A non-empty string that is not a decimal
         * number makes the constructor throw NumberFormatException. compareTo ignores scale, so
         * "50" and "50.00" count as equal and the balance covers the fee.
         */
        boolean balanceCovers() {
            return openBalance && !TextUtils.isEmpty(balanceMoney) && !TextUtils.isEmpty(totalFee)
                    && new BigDecimal(balanceMoney).compareTo(new BigDecimal(totalFee)) >= 0;
        }

        /**
         * Each call replaces the static instance, so getInstance() afterwards returns this newest
         * helper.
         */
        public YsPayUtil build() {
            instance = new YsPayUtil(this);
            return instance;
        }
    }
}

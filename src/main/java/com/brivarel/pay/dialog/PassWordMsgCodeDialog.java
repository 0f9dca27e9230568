/*
 * Verifies a phone number by SMS code before a new balance password is set. Opening the popup
 * requests a code for the given number at once; a successful send shows the masked number and
 * starts a 60-step resend countdown held in countdownDisposable. Submitting checks the code with
 * the server and, on success, opens PassWordSetDialog with this popup's DismissCallBack, so the
 * new password reaches the same receiver. Dismissing disposes the countdown.
 */
package com.brivarel.pay.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.state.YsStateView;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.utils.utils.CountDownTimerUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.brivarel.pay.R;
import com.brivarel.pay.api.YsApi;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.concurrent.TimeUnit;

/**
 * Description：忘记密码
 */
public class PassWordMsgCodeDialog extends CenterPopupView {
    
    EditText et_code;
    TextView tv_countdown;
    /**
     * Phone number given at construction, used for both requests and for the masked hint.
     */
    String tel;
    /**
     * Loading-state holder from YsStateView.inject, passed to each LoadingSubscribe.
     */
    YsStateView inject;
    private TextView tv_send_tips;
    /**
     * Non-null while a countdown runs; cleared when it completes so another can start.
     */
    private Disposable countdownDisposable;
    DismissCallBack iPayCallBack;
    
    public void setPayCallBack(DismissCallBack iPayCallBack) {
        this.iPayCallBack = iPayCallBack;
    }
    
    public PassWordMsgCodeDialog(Context context, String mobile) {
        super(context);
        tel = mobile;
    }
    
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_set_password_msgcode;
    }
    
    @Override
    protected void onCreate() {
        super.onCreate();
        inject = YsStateView.inject(this);
        tv_send_tips = findViewById(R.id.tv_send_tips);
        et_code = findViewById(R.id.et_code);
        ImageView ivDelete = findViewById(R.id.iv_delete);
        tv_countdown = findViewById(R.id.tv_countdown);
        TextView tv_pay = findViewById(R.id.tv_pay);
        ivDelete.setOnClickListener(view -> {
            dismiss();
        });
        
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                int length = et_code.getText().length();
                // Enables the confirm button from the sixth character onward.
                if (length > 5) {
                    tv_pay.setBackground(getResources().getDrawable(R.drawable.pay_bg_shop_bg_red_7));
                    tv_pay.setClickable(true);
                } else {
                    tv_pay.setBackground(getResources().getDrawable(R.drawable.pay_bg_shop_bg_gray_7));
                    tv_pay.setClickable(false);
                }
            }
        });
        
        tv_pay.setOnClickListener(view -> {
            if (iPayCallBack != null) {
                // With a callback set, the popup closes on every tap, before the empty check and
                // before the request is sent.
                dismiss();
                if (TextUtils.isEmpty(et_code.getText().toString())) {
                    return;
                }
                // A failed check is ignored: the popup is already closed and no set-password popup
                // appears.
                YsApi.getInstance().checkMsgCode(tel, et_code.getText().toString()).compose(RxSchedulers.applySchedulers()).subscribe(new LoadingSubscribe<JSONObject>(inject) {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // Only a successful check opens PassWordSetDialog, reusing iPayCallBack so
                        // the new password is delivered to whoever started this flow.
                        if (et_code != null) {
                            PassWordSetDialog passWordSetDialog = new PassWordSetDialog(PassWordMsgCodeDialog.this.getContext());
                            passWordSetDialog.setiPayCallBack(iPayCallBack);
                            new XPopup.Builder(PassWordMsgCodeDialog.this.getContext()).autoOpenSoftInput(true).asCustom(passWordSetDialog).show();
                        }
                    }
                    
                    @Override
                    public void onFailure(String errorMsg) {
                    
                    }
                });
            }
        });
        tv_countdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled only when a callback is set, but a new code is requested
                // on every tap.
                if (iPayCallBack != null) {//重新获取验证码
                    tv_countdown.setClickable(false);
                }
                getCode();
            }
        });
        // Requests the first code as soon as the popup is built.
        getCode();
    }
    
    /**
     * Keeps the resend button disabled until the countdown completes.
     */
    public void sendMsgSuccess() {
        tv_countdown.setClickable(false);
        initCountDown();
    }
    
    /**
     * Restores the button and its label so the user can retry at once.
     */
    public void sendMsgError() {
        tv_countdown.setClickable(true);
        tv_countdown.setText("发送验证码");
    }
    
    CountDownTimerUtils countDownTimerUtils;
    
    private void initCountDown() {
        // The null check stops a second timer from starting while one is running.
        if (countdownDisposable == null) {
            // intervalRange emits the values 0 to 59, one per second, the first at once; observeOn
            // moves each tick to the main thread before it touches the view.
            countdownDisposable = Flowable
                    .intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(elapsed -> {
                        // The text changes from elapsed 2 on: 2 shows 58 and 59 shows 1, while 0
                        // and 1 leave the current text in place.
                        if (elapsed > 1) {
                            tv_countdown.setText((60 - elapsed) + "秒后重新发送");
                        }
                    })
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            tv_countdown.setText("重新发送");
                            tv_countdown.setClickable(true);
                            // Clearing the reference lets the next successful send start a new
                            // countdown.
                            countdownDisposable = null;
                        }
                    })
                    .subscribe();
        }
    }
    
    @Override
    public void dismiss() {
        super.dismiss();
        // Disposing stops further ticks from updating the views of the closed popup.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }
    
    private void getCode() {
        YsApi.getInstance().getVerifyCode(tel).compose(RxSchedulers.applySchedulers()).subscribe(new LoadingSubscribe<JSONObject>(inject) {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (tv_countdown != null) {
                    // Numbers of 11 or more characters are masked, e.g. 12345678901 becomes
                    // 123****8901; shorter ones leave the hint unchanged.
                    if (!TextUtils.isEmpty(tel) && tel.length() >= 11) {
                        tv_send_tips.setText("验证码发送至 " + tel.substring(0, 3) + "****" + tel.substring(tel.length() - 4, tel.length()));
                    }
                    PassWordMsgCodeDialog.this.sendMsgSuccess();
                }
            }
            
            @Override
            public void onFailureCode(String s, int i) {
                // Only status 400 closes the popup here.
                if (i == 400) {
                    PassWordMsgCodeDialog.this.dismiss();
                }
            }
            
            @Override
            public void onFailure(String errorMsg) {
                PassWordMsgCodeDialog.this.sendMsgError();
            }
        });
    }
    
    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
            countDownTimerUtils = null;
        }
    }
    
    public interface CallBack {
        void onClickNext(String code);
        
        void onClickReSend();
    }
}

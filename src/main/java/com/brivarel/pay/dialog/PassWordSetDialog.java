/*
 * Collects and saves a new six-character balance password. Both fields must reach six characters
 * before the button turns red. Submitting requires exactly six in each, serializes both values
 * into JSON, encrypts it with AESUtils and posts it with AESUtils.VIPARA through setBalancePwd. On
 * success it records that a password exists, on YsPayUtil's pay builder and in SPUtils, then
 * passes the password to its DismissCallBack and closes.
 */
package com.brivarel.pay.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.state.YsStateView;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.utils.utils.AESUtils;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.brivarel.pay.R;
import com.brivarel.pay.YsPayUtil;
import com.brivarel.pay.api.YsApi;

public class PassWordSetDialog extends CenterPopupView {
    
    DismissCallBack iPayCallBack;
    
    public void setiPayCallBack(DismissCallBack iPayCallBack) {
        this.iPayCallBack = iPayCallBack;
    }
    
    public PassWordSetDialog(Context context) {
        super(context);
    }
    
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_set_password;
    }
    
    /**
     * Loading-state holder passed to LoadingSubscribe for the save request.
     */
    private YsStateView inject;
    
    @Override
    protected void onCreate() {
        super.onCreate();
        inject = YsStateView.inject(this);
        EditText et_pass = findViewById(R.id.et_pass);
        EditText et_pass_confirm = findViewById(R.id.et_pass_confirm);
        ImageView ivDelete = findViewById(R.id.iv_delete);
        TextView tv_pay = findViewById(R.id.tv_pay);
        ivDelete.setOnClickListener(view -> {
            dismiss();
        });
        
        // Both fields get the same check because editing either one can cross the threshold: the
        // button is enabled only while each field holds at least six characters.
        et_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                int length = et_pass.getText().length();
                int length2 = et_pass_confirm.getText().length();
                if (length > 5 && length2 > 5) {
                    tv_pay.setBackground(getResources().getDrawable(R.drawable.pay_bg_shop_bg_red_7));
                    tv_pay.setClickable(true);
                } else {
                    tv_pay.setBackground(getResources().getDrawable(R.drawable.pay_bg_shop_bg_gray_7));
                    tv_pay.setClickable(false);
                }
            }
        });
        // Mirror of the first watcher, so typing in the confirm field also re-evaluates the
        // button.
        et_pass_confirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                int length = et_pass.getText().length();
                int length2 = et_pass_confirm.getText().length();
                if (length > 5 && length2 > 5) {
                    tv_pay.setBackground(getResources().getDrawable(R.drawable.pay_bg_shop_bg_red_7));
                    tv_pay.setClickable(true);
                } else {
                    tv_pay.setBackground(getResources().getDrawable(R.drawable.pay_bg_shop_bg_gray_7));
                    tv_pay.setClickable(false);
                }
            }
        });
        
        tv_pay.setOnClickListener(view -> {
            String passWord = et_pass.getText().toString();
            String confirmPassWord = et_pass_confirm.getText().toString();
            // Only the lengths are checked before sending: 6 and 6 proceeds, while 7 in one field
            // gives the toast below even though the button is enabled.
            if (6 == passWord.length() && 6 == confirmPassWord.length()) {
                JSONObject jsonObject = new JSONObject();
                // The first entry goes under "word", the confirmation under "passWord".
                jsonObject.put("word", passWord);
                jsonObject.put("passWord", confirmPassWord);
                String s = jsonObject.toJSONString();
                String encrypt = "";
                // If encryption throws, encrypt stays empty, so the check below sends no request
                // and shows no message.
                try {
                    encrypt = AESUtils.encrypt(s, "YOUR_AES_KEY_16B");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(encrypt)) {
                    ArrayMap<String, Object> params = new ArrayMap<>();
                    // AESUtils.VIPARA is sent as iv next to the ciphertext.
                    params.put("iv", AESUtils.VIPARA);
                    params.put("encryptedData", encrypt);
                    YsApi.getInstance().setBalancePwd(params)
                            .compose(RxSchedulers.applySchedulers()).subscribe(new LoadingSubscribe<JSONObject>(inject) {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            ToastUtils.showShort("设置密码成功");
                            // dismissOrHideSoftInput runs first, and dismiss is still called at
                            // the end, after the callback.
                            PassWordSetDialog.this.dismissOrHideSoftInput();
                            // Marks the current pay builder as having a balance password.
                            YsPayUtil.getInstance().getPayBuilder().setBalancePassword(true);
                            // 确认页从这里读出已设过密码
                            SPUtils.putString(getContext(), "isNeedWord", "0");
                            if (iPayCallBack != null) {
                                // Hands the trimmed password to the flow's callback, e.g.
                                // PassWordInputAndForgetDialog.enterPassWord, which forwards it
                                // and closes that popup.
                                iPayCallBack.enterPassWord(StringUtils.getTrim(et_pass));
                            }
                            PassWordSetDialog.this.dismiss();
                        }
                        
                        @Override
                        public void onFailure(String errorMsg) {
                        }
                    });
                }
            } else {
                // Shown for any length other than exactly six in either field.
                ToastUtils.showShort("请输入正确的6位密码");
            }
        });
    }
}

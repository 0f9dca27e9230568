/*
 * Popup for entering the balance password, with a route for a forgotten one. A typed password goes
 * straight to CallBack.onCallBackPassWord. The forget link opens PassWordMsgCodeDialog with this
 * popup as its DismissCallBack. That dialog hands the same callback to PassWordSetDialog, whose
 * successful save calls enterPassWord here, which forwards the new password to CallBack and closes
 * this popup.
 */
package com.brivarel.pay.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.brivarel.pay.R;

public class PassWordInputAndForgetDialog extends CenterPopupView implements DismissCallBack {
    
    CallBack iPayCallBack;
    
    public void setPayCallBack(CallBack iPayCallBack) {
        this.iPayCallBack = iPayCallBack;
    }
    
    public PassWordInputAndForgetDialog(Context context) {
        super(context);
    }
    
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_set_password_input_and_forget;
    }
    
    @Override
    protected void onCreate() {
        super.onCreate();
        EditText et_pass = findViewById(R.id.et_pwd);
        ImageView ivDelete = findViewById(R.id.iv_delete);
        TextView tv_btn = findViewById(R.id.tv_pay);
        TextView tvForget = findViewById(R.id.tv_forget);
        ivDelete.setOnClickListener(view -> dismiss());
        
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
                // Same six-character rule as the other password popups: the button is enabled only
                // from the sixth character on.
                if (length > 5) {
                    tv_btn.setBackground(getResources().getDrawable(R.drawable.pay_bg_shop_bg_red_7));
                    tv_btn.setClickable(true);
                } else {
                    tv_btn.setBackground(getResources().getDrawable(R.drawable.pay_bg_shop_bg_gray_7));
                    tv_btn.setClickable(false);
                }
            }
        });
        
        tv_btn.setOnClickListener(view -> {
            if (iPayCallBack != null) {
                iPayCallBack.onCallBackPassWord(StringUtils.getTrim(et_pass));
                dismiss();
            }
        });
        
        tvForget.setOnClickListener(view -> {
            // The phone number comes from SPUtils under "mobile", defaulting to an empty string;
            // the code popup masks it in its hint only if it has 11 or more characters.
            String mobile = (String) SPUtils.getParam(getContext(), "mobile", "");
            Context context = getContext();
            PassWordMsgCodeDialog passWordMsgCodeDialog = new PassWordMsgCodeDialog(context, mobile);
            // Registering this popup as the callback is what brings a password set through the
            // forget path back to this popup's CallBack.
            passWordMsgCodeDialog.setPayCallBack(this);
            new XPopup.Builder(getContext()).autoOpenSoftInput(true).asCustom(passWordMsgCodeDialog).show();
        });
    }
    
    @Override
    public void enterPassWord(String code) {
        // Empty input is ignored, and nothing is forwarded or closed while no CallBack is set.
        if (!TextUtils.isEmpty(code)) {
            if (iPayCallBack != null) {
                iPayCallBack.onCallBackPassWord(code);
                dismiss();
            }
        }
    }
    
    public interface CallBack {
        void onCallBackPassWord(String code);
        
        void onClickForget();
    }
}

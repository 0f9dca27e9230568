/*
 * Centered popup that collects a balance password and hands it to a DismissCallBack. A text
 * watcher turns the pay button red and clickable once the field holds six or more characters.
 * Tapping the button passes the trimmed text on and closes the popup.
 */
package com.brivarel.pay.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselib.utils.utils.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.brivarel.pay.R;

public class PassWordDialog extends CenterPopupView {
    
    DismissCallBack iPayCallBack;
    
    public void setiPayCallBack(DismissCallBack iPayCallBack) {
        this.iPayCallBack = iPayCallBack;
    }
    
    public PassWordDialog(Context context) {
        super(context);
    }
    
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_balance_password;
    }
    
    @Override
    protected void onCreate() {
        super.onCreate();
        EditText et_pass = findViewById(R.id.et_pass);
        
        ImageView ivDelete = findViewById(R.id.iv_delete);
        TextView tv_pay = findViewById(R.id.tv_pay);
        
        // The close icon dismisses without calling the callback.
        ivDelete.setOnClickListener(view -> {
            dismiss();
        });
        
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
                // length > 5 means at least six characters: with five typed the button stays gray
                // and unclickable, and the sixth character switches it to red and clickable.
                if (length > 5) {
                    tv_pay.setBackground(getResources().getDrawable(R.drawable.pay_bg_shop_bg_red2));
                    tv_pay.setClickable(true);
                } else {
                    tv_pay.setBackground(getResources().getDrawable(R.drawable.pay_bg_shop_bg_gray));
                    tv_pay.setClickable(false);
                }
            }
        });
        
        tv_pay.setOnClickListener(view -> {
            // With no callback set the tap does nothing and the popup stays open; with one, the
            // trimmed text is passed on before dismissing.
            if (iPayCallBack != null) {
                iPayCallBack.enterPassWord(StringUtils.getTrim(et_pass));
                dismiss();
            }
        });
    }
}

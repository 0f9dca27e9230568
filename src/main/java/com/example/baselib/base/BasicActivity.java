/*
 * Adds slide transitions when a screen opens and closes, clears the window background once content
 * is set and makes the status bar immersive with dark icons; classes whose simple name contains
 * MainActivity get no slide.
 */
package com.example.baselib.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.example.baselib.R;
import com.example.baselib.middel.MedialActivity;
import com.example.baselib.utils.utils.StatusBarUtil;
import com.github.zackratos.ultimatebar.UltimateBar;

public class BasicActivity extends MedialActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, pairing the right-enter and left-exit animations with this
        // start.
        if (!this.getClass().getSimpleName().contains("MainActivity")) {
            //Activity过度动画
            overridePendingTransition(R.anim.right_enter, R.anim.left_exit);
        }
        super.onCreate(savedInstanceState);
        initStatusBar();
    }



    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        //移除窗口背景
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish so the exit pair applies to this closing transition.
        if (!this.getClass().getSimpleName().contains("MainActivity")) {
            //Activity过度动画
            overridePendingTransition(R.anim.right_exit, R.anim.left_enter);
        }
    }

    private void initStatusBar() {
        UltimateBar ultimateBar = UltimateBar.Companion.with(this)
                .statusDark(true)
                .create();
        ultimateBar.immersionBar();
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * The view must already have LayoutParams, since they are read and changed in place; its
     * height becomes the status bar height, e.g. for a spacer under the immersive bar.
     */
    public void setStatusBarHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
    }
}

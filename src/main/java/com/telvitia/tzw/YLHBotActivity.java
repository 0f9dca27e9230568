/*
 * Shows the activity_ylh_bot layout and sets its title bar to immersive with a black back arrow.
 * Tapping the arrow finishes the activity and returns to whatever opened it.
 */
package com.telvitia.tzw;

import android.os.Bundle;

import com.example.baselib.base.BasicActivity;
import com.example.baselib.widget.TitleBar;

/**
 * APPManage.push 打开的页面：标题栏与返回
 */
public class YLHBotActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ylh_bot);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setImmersive(true);
        titleBar.setLeftImageResource(R.mipmap.base_back_black);
        titleBar.setLeftClickListener(v -> finish());
    }
}

/*
 * Opens the url extra in a WebView under a title bar that shows the page's title. Back goes
 * through the page history before the screen closes.
 */
package com.telvitia.tzw;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.baselib.base.BasicActivity;
import com.example.baselib.widget.TitleBar;

/**
 * 在线客服：在 WebView 中打开 url
 */
public class WebViewActivity extends BasicActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        TitleBar titleBar = findViewById(R.id.title_bar);
        // Pads the bar down below the status bar.
        titleBar.setImmersive(true);
        titleBar.setLeftImageResource(R.mipmap.base_back_black);
        titleBar.setLeftClickListener(v -> onBackPressed());
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link loads inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The bar title follows each title the page reports.
                titleBar.setTitle(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // finish runs only when there is no page history left to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}

/*
 * In-app browser screen: show() starts it with a title and URL, onCreate loads the URL into a
 * WebView with JavaScript on, a progress bar that hides at 100 and a title that falls back to the
 * page title, and three bottom buttons go back, forward and reload.
 */
package com.meltavex.rrquiz.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.ui.view.TopTitleBar;

/**
 * 应用内浏览器.
 */
public class BaseWebViewActivity extends BaseActivity implements View.OnClickListener {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    private WebView webView;
    private ProgressBar progressBar;

    /**
     * @param title 标题, 为空时显示网页标题
     * @param url   打开的网址
     * @param extra 调用者都传空串, 没有用到
     * @param flag  调用者都传false, 没有用到
     */
    public static void show(Context context, String title, String url, String extra, boolean flag) {
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        // NEW_TASK lets a context that is not an activity, such as the application, start this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_web_view);
        final TopTitleBar titleBar = (TopTitleBar) findViewById(R.id.common_web_view_title_bar);
        final String title = getIntent().getStringExtra(EXTRA_TITLE);
        titleBar.setTitleText(title);
        progressBar = (ProgressBar) findViewById(R.id.common_web_view_progress_bar);
        webView = (WebView) findViewById(R.id.common_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links opening inside this WebView instead of another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar shows while loading and is hidden once progress reaches 100.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The page title is used only when the caller gave none, null or empty.
                if (TextUtils.isEmpty(title)) {
                    titleBar.setTitleText(pageTitle);
                }
            }
        });
        findViewById(R.id.common_web_view_bottom_left).setOnClickListener(this);
        findViewById(R.id.common_web_view_bottom_right).setOnClickListener(this);
        findViewById(R.id.common_web_view_bottom_refresh).setOnClickListener(this);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.common_web_view_bottom_left) {
            // Back and forward do nothing at either end of the history.
            if (webView.canGoBack()) {
                webView.goBack();
            }
        } else if (id == R.id.common_web_view_bottom_right) {
            if (webView.canGoForward()) {
                webView.goForward();
            }
        } else if (id == R.id.common_web_view_bottom_refresh) {
            webView.reload();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so it is released with the screen.
        webView.destroy();
        super.onDestroy();
    }
}

/*
 * Looks up the header's web view, banner layout and banner image and configures them: JavaScript
 * on, no vertical scrollbar, not focusable, links routed through UrlOpenWebViewClient, and a tap
 * on the image handled by ClearCacheClickListener. HtmlLoadTask and ClearCacheClickListener read
 * these fields, so this must have run before they do.
 */
package com.meltavex.rrquiz.ui.home;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.meltavex.rrquiz.R;

class WebViewInitTask implements Runnable {

    final NewHomeActivity activity;

    WebViewInitTask(NewHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.webView = (WebView) activity.headerView.findViewById(R.id.header_webview);
        activity.bannerLayout = (RelativeLayout) activity.headerView.findViewById(R.id.banner_layout);
        activity.extraImage = (ImageView) activity.headerView.findViewById(R.id.banner_image);
        activity.webView.getSettings().setJavaScriptEnabled(true);
        // disables scrollbars
        activity.webView.setVerticalScrollBarEnabled(false);
        activity.webView.setFocusable(false);
        activity.webView.setWebViewClient(new UrlOpenWebViewClient(this));
        activity.extraImage.setOnClickListener(new ClearCacheClickListener(this));
        // Whatever its prior value, needsDataRefresh is true afterwards.
        if (!activity.needsDataRefresh) {
            activity.needsDataRefresh = true;
        }
    }
}

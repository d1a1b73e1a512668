/*
 * Web view client that opens links whose scheme is exactly "http" in BaseWebViewActivity and
 * returns true, so the banner view does not navigate; for any other scheme it returns false and
 * the web view loads the link itself.
 */
package com.meltavex.rrquiz.ui.home;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meltavex.rrquiz.ui.BaseWebViewActivity;

class UrlOpenWebViewClient extends WebViewClient {

    final WebViewInitTask parent;

    UrlOpenWebViewClient(WebViewInitTask parent) {
        this.parent = parent;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean handled = false;
        String scheme = Uri.parse(url).getScheme();
        if ("http".equals(scheme)) {
            Log.d("MyActivity", "打开页面");
            BaseWebViewActivity.show(parent.activity.context, "", url, "", false);
            handled = true;
        }
        return handled;
    }
}

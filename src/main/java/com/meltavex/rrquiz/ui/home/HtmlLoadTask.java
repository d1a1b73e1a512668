/*
 * Runnable that makes the banner layout visible and loads the given HTML into the web view, with
 * an about:blank base URL and UTF-8 encoding; it is posted to the UI thread because WebView calls
 * belong there.
 */
package com.meltavex.rrquiz.ui.home;

import android.view.View;

class HtmlLoadTask implements Runnable {

    final ContentResponseListener parent;

    final String data;

    HtmlLoadTask(ContentResponseListener parent, String data) {
        this.parent = parent;
        this.data = data;
    }

    @Override
    public void run() {
        parent.activity.bannerLayout.setVisibility(View.VISIBLE);
        parent.activity.webView.loadDataWithBaseURL("about:blank",
                data, "text/html", "UTF-8", null);
    }
}

/*
 * Handles a tap on the banner image: it clears the web view cache, disk files included, hides the
 * banner and clears needsDataRefresh, which WebViewInitTask sets again.
 */
package com.meltavex.rrquiz.ui.home;

import android.view.View;

class ClearCacheClickListener implements View.OnClickListener {

    final WebViewInitTask parent;

    ClearCacheClickListener(WebViewInitTask parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View arg0) {
        parent.activity.webView.clearCache(true);
        parent.activity.bannerLayout.setVisibility(View.GONE);
        parent.activity.needsDataRefresh = false;
    }
}

/*
 * Click handler that LinkEmotionParser attaches to each matched URL. A click opens that URL in
 * BaseWebViewActivity, using the context given at construction and fixed empty-string and false
 * arguments.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.content.Context;
import android.view.View;

import com.meltavex.rrquiz.ui.BaseWebViewActivity;

class AutoLinkClickListener implements View.OnClickListener {

    final String url;
    final Context context;
    final LinkEmotionParser owner;

    AutoLinkClickListener(LinkEmotionParser owner, Context context, String url) {
        this.owner = owner;
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        BaseWebViewActivity.show(context, "", url, "", false);
    }

}

/*
 * Checks that the intent recorded by BaseWebViewActivity.show, when used to build that activity,
 * makes its web view load the given URL.
 */
package com.meltavex.rrquiz.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseWebViewActivityTest {

    @Test
    public void opensTheGivenUrl() {
        BaseWebViewActivity.show(QuizUpApplication.getContext(), "", "http://127.0.0.1/page.html", "", false);
        // Robolectric records started activities without launching them, so the intent is taken
        // from the shadow and the activity is built from it here.
        Intent started = shadowOf(QuizUpApplication.getContext()).getNextStartedActivity();
        BaseWebViewActivity activity = Robolectric.buildActivity(BaseWebViewActivity.class, started).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.common_web_view);
        // getLastLoadedUrl returns the argument given to loadUrl; no page is fetched.
        assertEquals("http://127.0.0.1/page.html", shadowOf(webView).getLastLoadedUrl());
    }
}

/*
 * Checks that RrQuizUtils.showErrorMessage puts its text in the custom toast's
 * R.id.custom_toast_text view while an activity is resumed, and shows nothing once the app is in
 * the background. Each call is followed by idling the main looper, because the toast only counts
 * as shown after queued main-thread work has run.
 */
package com.meltavex.rrquiz.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RrQuizUtilsTest {

    @Test
    public void errorToastShowsInForegroundOnly() {
        ActivityController<BaseActivity> screen = Robolectric.buildActivity(BaseActivity.class).setup();
        RrQuizUtils.showErrorMessage("first");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedCustomToast("first", R.id.custom_toast_text));

        // the app leaves the screen: the system no longer lists it in the foreground
        screen.pause().stop();
        ActivityManager am = (ActivityManager) QuizUpApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Both the stopped activity and this empty process list describe a background app, so the
        // check holds whichever of them the foreground test reads; idling for 100 ms also runs
        // main-thread work posted with a short delay.
        shadowOf(am).setProcesses(Collections.<ActivityManager.RunningAppProcessInfo>emptyList());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RrQuizUtils.showErrorMessage("second");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowToast.showedCustomToast("second", R.id.custom_toast_text));
    }
}

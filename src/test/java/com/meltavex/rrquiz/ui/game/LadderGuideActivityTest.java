/*
 * Builds LadderGuideActivity on its own and runs three seconds of main looper time so its first
 * stage settles. It then taps the root layout twice, checking that the step goes 1, 2, 3 across
 * three indicators, and that the start button finishes the activity. Teardown stops StandInApp's
 * API server.
 */
package com.meltavex.rrquiz.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.meltavex.rrquiz.StandInApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The ladder guide steps through its stages by touch, and its start button leaves it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LadderGuideActivityTest {

    @After
    public void tearDown() {
        StandInApp.server.stop();
    }

    private static void tap(View view) {
        // A down and an up event at the same point (100, 300), 50 ms apart, then three seconds of
        // looper time, so the stage change has run before the next assertion.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 300, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void touchStepsThroughStagesAndStartLeaves() {
        LadderGuideActivity guide = Robolectric.buildActivity(LadderGuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, guide.step);
        assertEquals(3, guide.indicatorViews.size());
        tap(guide.rootLayout);
        assertEquals(2, guide.step);
        tap(guide.rootLayout);
        assertEquals(3, guide.step);
        guide.startButton.performClick();
        assertTrue(guide.isFinishing());
    }
}

/*
 * Starts a BaseActivity while the app is flagged as in the background, which begins playback on
 * the MediaPlayer held in MusicController.INSTANCE. Screen-off and screen-on broadcasts sent
 * through the application context must then pause and resume that same player.
 */
package com.meltavex.rrquiz.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.ralnevio.v4.music.MusicController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreenStateReceiverTest {

    @Test
    public void screenOffPausesMusicAndScreenOnResumesIt() {
        // Every media source gets a 1000 ms duration and no preparation delay, so the shadow
        // player can prepare and start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // an activity coming to the front clears the background flag and starts the normal music
        QuizUpApplication.setAppBackground(true);
        Robolectric.buildActivity(BaseActivity.class).setup();
        // The player is read by reflection from a private field named player, so renaming that
        // field breaks this test.
        MediaPlayer player = ReflectionHelpers.getField(MusicController.INSTANCE, "player");
        assertTrue(player.isPlaying());

        QuizUpApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Broadcast receivers run on the main looper, so it is idled before the player state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isPlaying());

        QuizUpApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
    }
}

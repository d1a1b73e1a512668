/*
 * Checks that SoundManager.playSound honours the KEY_IS_SOUND_ON setting, by asking the
 * Robolectric shadow of the manager's own private SoundPool, read by reflection, whether
 * R.raw.sound8 was played for sound index 8.
 */
package com.meltavex.rrquiz.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import com.meltavex.rrquiz.R;
import com.ralnevio.v4.gamedata.SettingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {

    @Test
    public void soundFlagSwitchesPlayingOffAndOn() {
        SoundPool pool = ReflectionHelpers.getField(SoundManager.getInstance(), "soundPool");

        // Off is tested first: the shadow remembers every resource played so far, so a play from
        // the on case would make the off check fail.
        SettingManager.getInstance().setSettingBooleanInfo(SettingManager.KEY_IS_SOUND_ON, false);
        SoundManager.getInstance().playSound(8, 0);
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.sound8));

        SettingManager.getInstance().setSettingBooleanInfo(SettingManager.KEY_IS_SOUND_ON, true);
        SoundManager.getInstance().playSound(8, 0);
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.sound8));
    }
}

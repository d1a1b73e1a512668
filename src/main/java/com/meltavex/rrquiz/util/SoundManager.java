/*
 * Plays numbered sound effects from one lazily created SoundPool. The constructor loads every raw
 * sound once, and playSound maps a number to its loaded id, scales volume to the chosen stream's
 * current level and plays it, unless the sound setting is off.
 */
package com.meltavex.rrquiz.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.ralnevio.v4.gamedata.SettingManager;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;

/**
 * 音效: 按编号(1..19)播放res/raw/soundN, 受设置中的音效开关控制.
 */
public class SoundManager {
    private static final int[] SOUNDS = {
            R.raw.sound1, R.raw.sound2, R.raw.sound3, R.raw.sound4, R.raw.sound5,
            R.raw.sound6, R.raw.sound7, R.raw.sound8, R.raw.sound9, R.raw.sound10,
            R.raw.sound11, R.raw.sound12, R.raw.sound13, R.raw.sound14, R.raw.sound15,
            R.raw.sound16, R.raw.sound17, R.raw.sound18, R.raw.sound19};

    private static SoundManager instance;

    private final Context context;
    private final SoundPool soundPool;
    /**
     * One slot larger than SOUNDS so sound number n sits at index n; index 0 stays unused.
     */
    private final int[] soundIds = new int[SOUNDS.length + 1];

    private SoundManager(Context context) {
        this.context = context;
        // At most four sounds play at once.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        for (int i = 0; i < SOUNDS.length; i++) {
            soundIds[i + 1] = soundPool.load(context, SOUNDS[i], 1);
        }
    }

    public static synchronized SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager(QuizUpApplication.getContext());
        }
        return instance;
    }

    public int playSound(int no, int loop) {
        return playSound(no, AudioManager.STREAM_MUSIC, loop);
    }

    /**
     * @param no         音效编号 1..19
     * @param streamType 取音量的音频流
     * @param loop       重复次数
     */
    public int playSound(int no, int streamType, int loop) {
        // Returns 0 without playing when sound is off or the number is outside 1..19.
        if (!SettingManager.getInstance().setting.is_sound_on || no < 1 || no >= soundIds.length) {
            return 0;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        float max = audioManager.getStreamMaxVolume(streamType);
        // Stream volume as a fraction, e.g. level 6 of max 15 gives 0.4; a zero maximum falls back
        // to full volume instead of dividing by zero.
        float volume = max > 0 ? audioManager.getStreamVolume(streamType) / max : 1f;
        return soundPool.play(soundIds[no], volume, volume, 1, loop, 1f);
    }
}

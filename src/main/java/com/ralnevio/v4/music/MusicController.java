/*
 * Plays one looping background track at a time through a single MediaPlayer, and all three play
 * methods go through playMusic. The player and the id of the track it holds are shared state,
 * guarded by the enum's lock. A repeated request for the loaded track resumes it instead of
 * reloading it.
 */
package com.ralnevio.v4.music;

import android.media.MediaPlayer;

import com.ralnevio.v4.gamedata.SettingManager;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.Logger;

/**
 * 背景音乐: 普通(music1), 话题对战(music2), 天梯对战(music3); 受设置中的音乐开关控制.
 */
public enum MusicController {
    INSTANCE;

    private static final String TAG = "MusicController";

    private MediaPlayer player;
    private int currentMusic;

    public void playNormalMusic() {
        playMusic(R.raw.music1);
    }

    public void playTopicGamingMusic() {
        playMusic(R.raw.music2);
    }

    public void playBloodGamingMusic() {
        playMusic(R.raw.music3);
    }

    public synchronized void pauseCurrentMusic() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    /**
     * 同一首暂停中的音乐继续播放, 其他音乐从头开始循环播放.
     */
    private synchronized void playMusic(int resId) {
        // With music off, a playing track is only paused and kept, so turning music back on and
        // asking for the same track resumes it.
        if (!SettingManager.getInstance().setting.is_music_on) {
            pauseCurrentMusic();
            return;
        }
        if (player != null && currentMusic == resId) {
            if (!player.isPlaying()) {
                player.start();
            }
            return;
        }
        if (player != null) {
            player.release();
            player = null;
        }
        player = MediaPlayer.create(QuizUpApplication.getContext(), resId);
        // create returns null when the resource cannot be prepared; player stays null, so the next
        // call tries again even for the same id.
        if (player == null) {
            Logger.e(TAG, "cannot play music " + resId);
            return;
        }
        currentMusic = resId;
        player.setLooping(true);
        player.start();
    }
}

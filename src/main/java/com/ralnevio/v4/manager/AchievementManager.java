package com.ralnevio.v4.manager;

import android.os.Handler;

import com.ralnevio.v4.game.GameStateManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The achievements a finished round still has to show; when none is left the game-finished
 * callbacks run (GameStateManager).
 */
public enum AchievementManager {
    INSTANCE;

    public final List<Handler> mAchievementPushListeners = new ArrayList<Handler>();

    public void notifyGameFinished() {
        GameStateManager.INSTANCE.notifyGameFinished();
    }
}

/*
 * Game-finished callback that always plays sound 19. It then sends message 1 to upgradeHandler
 * while adList holds any entries; with an empty adList it calls
 * GameStateManager.notifyGameFinished instead.
 */
package com.meltavex.rrquiz.ui.home;

import com.ralnevio.v4.game.GameFinishedCallback;
import com.ralnevio.v4.game.GameStateManager;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.SoundManager;

class GameFinishedQueueListener implements GameFinishedCallback {

    final NewHomeActivity activity;

    GameFinishedQueueListener(NewHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGameFinished() {
        Logger.d("new_home", "onGameFinished");
        // play sound effect
        SoundManager.getInstance().playSound(19, 0);
        if (activity.adList.size() > 0) {
            activity.upgradeHandler.sendEmptyMessage(1);
        } else {
            GameStateManager.INSTANCE.notifyGameFinished();
        }
    }
}

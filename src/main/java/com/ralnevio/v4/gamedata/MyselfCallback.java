/*
 * Wraps a profile callback: when the loaded player's game id matches the expected own id, the
 * player is written to UserManager's cache before the wrapped callback gets it; errors pass
 * straight through.
 */
package com.ralnevio.v4.gamedata;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.api.ResultCallback;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.base.QuizUpApplication;

/**
 * Keeps the loaded profile of the current player as UserManager's mMyself and its cache, then
 * hands it on.
 */
class MyselfCallback implements ResultCallback<Player> {

    final UserManager owner;
    final ResultCallback<Player> callback;
    final long myId;

    MyselfCallback(UserManager owner, ResultCallback<Player> callback, long myId) {
        this.owner = owner;
        this.callback = callback;
        this.myId = myId;
    }

    @Override
    public void onSuccess(Player player) {
        if (player.mGameid == myId) {
            owner.setUserToCache(QuizUpApplication.getContext(), player);
        }
        // A null callback is allowed; the cache is still updated on success.
        if (callback != null) {
            callback.onSuccess(player);
        }
    }

    @Override
    public void onError(ChanceError error) {
        if (callback != null) {
            callback.onError(error);
        }
    }
}

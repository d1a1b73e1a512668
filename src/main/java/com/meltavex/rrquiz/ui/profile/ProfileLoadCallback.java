/*
 * On a successful Player fetch, posts a ProfileRefreshRunnable to ProfileActivity's UI thread so
 * the activity reloads its profile. On error, shows the error's toString text instead of its
 * mMessage field.
 */
package com.meltavex.rrquiz.ui.profile;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.api.ResultCallback;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.util.RrQuizUtils;

//个人信息获取成功时，回调刷新UI
class ProfileLoadCallback implements ResultCallback<Player> {

    final ProfileActivity activity;

    ProfileLoadCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ChanceError chanceException) {
        RrQuizUtils.showErrorMessage(chanceException.toString());
    }

    @Override
    public void onSuccess(Player s) {
        activity.runOnUiThread(new ProfileRefreshRunnable(this));
    }
}

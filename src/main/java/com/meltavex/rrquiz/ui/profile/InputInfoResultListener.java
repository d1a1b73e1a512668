/*
 * Receives the result of a player-profile request for InputInfoActivity: on success it fills the
 * activity's views from the returned Player and writes UserManager's own mMyself user into the
 * cache, and on error it shows the error's message.
 */
package com.meltavex.rrquiz.ui.profile;

import android.text.TextUtils;

import com.ralnevio.v4.gamedata.UserManager;
import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.api.ResultCallback;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.util.RrQuizUtils;

//个人信息获取成功时，回调刷新UI
class InputInfoResultListener implements ResultCallback<Player> {

    final InputInfoActivity activity;

    InputInfoResultListener(InputInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ChanceError chanceException) {
        // A null or empty message is skipped, so no blank error popup appears.
        if (!TextUtils.isEmpty(chanceException.mMessage)) {
            RrQuizUtils.showErrorMessage(chanceException.mMessage);
        }
    }

    @Override
    public void onSuccess(Player s) {
        activity.initViewByMyself(s);
        UserManager.INSTANCE.setUserToCache(activity, UserManager.INSTANCE.mMyself);
    }
}

/*
 * Shows the error text, then finishes the game activity two seconds later through the shared
 * handler, which leaves time for the message to be read.
 */
package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.network.ErrorListener;
import com.meltavex.rrquiz.util.RrQuizUtils;

class GamingErrorCallback implements ErrorListener {
    final GamingActivity activity;

    GamingErrorCallback(GamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ChanceError chanceError) {
        // 退出答题过程中的网络错误
        RrQuizUtils.showErrorMessage(chanceError.toString());
        GamingActivity.sHandler.postDelayed(new FinishActivityRunnable(this), 2000L);
    }
}

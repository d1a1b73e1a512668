/*
 * Makes each of the two prop wrong-answer views visible and logs each one it shows. A null view is
 * skipped, so either view may be absent without error.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.View;

import com.meltavex.rrquiz.util.Logger;

class ShowPropWrongViewsRunnable implements Runnable {
    final GamingActivity activity;

    ShowPropWrongViewsRunnable(GamingActivity activity) {
        this.activity = activity;
    }

    public void run() {
        if (activity.mPropWrongView1 != null) {
            Logger.d("show", "mPropWrongView_1");
            activity.mPropWrongView1.setVisibility(View.VISIBLE);
        }
        if (activity.mPropWrongView2 != null) {
            Logger.d("show", "mPropWrongView_2");
            activity.mPropWrongView2.setVisibility(View.VISIBLE);
        }
    }
}

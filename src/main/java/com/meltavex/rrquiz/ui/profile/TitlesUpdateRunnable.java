/*
 * Carries a parsed title list onto the UI thread and passes it to showTitles on the adapter,
 * reached through the TitlesResponseCallback that posted this runnable.
 */
package com.meltavex.rrquiz.ui.profile;

import java.util.List;

class TitlesUpdateRunnable implements Runnable {
    final List titles;

    final TitlesResponseCallback callback;

    TitlesUpdateRunnable(TitlesResponseCallback callback, List titles) {
        this.callback = callback;
        this.titles = titles;
    }

    @Override
    public void run() {
        callback.adapter.showTitles(titles);
    }

}

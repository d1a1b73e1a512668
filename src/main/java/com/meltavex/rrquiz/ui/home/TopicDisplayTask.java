/*
 * Runnable that, when run, passes its Player to NewHomeActivity_.initializeTopicLayout.
 */
package com.meltavex.rrquiz.ui.home;

import com.ralnevio.v4.quiz.Player;

class TopicDisplayTask implements Runnable {

    final NewHomeActivity_ activity;

    final Player item;

    TopicDisplayTask(NewHomeActivity_ activity, Player item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void run() {
        activity.initializeTopicLayout(item);
    }
}

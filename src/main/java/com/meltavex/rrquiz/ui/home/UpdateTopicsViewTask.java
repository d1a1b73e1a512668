/*
 * Shows the extra topics. An empty list hides recentLayout; otherwise rows are rebuilt into
 * extraViews and added to hotLayout, and recentLayout is shown. startButton is visible only when
 * hasMore is 1.
 */
package com.meltavex.rrquiz.ui.home;

import android.view.View;

class UpdateTopicsViewTask implements Runnable {

    final TopicsResponseListener parent;

    final int hasMore;

    UpdateTopicsViewTask(TopicsResponseListener parent, int hasMore) {
        this.parent = parent;
        this.hasMore = hasMore;
    }

    @Override
    public void run() {
        // With no topics, hotLayout and pendingTopicIndex are left untouched.
        if (parent.activity.extraTopics.size() == 0) {
            parent.activity.recentLayout.setVisibility(View.GONE);
        } else {
            parent.activity.populateTopicList(parent.activity.extraViews,
                    parent.activity.extraTopics, 1, 0);
            parent.activity.recentLayout.setVisibility(View.VISIBLE);
            parent.activity.hotLayout.removeAllViews();
            // The rows are rebuilt, so the old open-row index would point at a replaced view.
            parent.activity.pendingTopicIndex = -1;
            for (int i = 0; i < parent.activity.extraViews.size(); i++) {
                parent.activity.hotLayout.addView(parent.activity.extraViews.get(i));
            }
            if (hasMore == 1) {
                parent.activity.startButton.setVisibility(View.VISIBLE);
            } else {
                parent.activity.startButton.setVisibility(View.GONE);
            }
        }
    }
}

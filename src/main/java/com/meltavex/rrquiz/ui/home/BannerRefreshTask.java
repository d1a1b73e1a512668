/*
 * Runnable posted by ActivityBannerResponse once topicList is rebuilt; when run on the UI thread
 * it calls initTopicBanner.
 */
package com.meltavex.rrquiz.ui.home;

class BannerRefreshTask implements Runnable {

    final ActivityBannerResponse parent;

    BannerRefreshTask(ActivityBannerResponse parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.initTopicBanner();
    }
}

/*
 * Runnable posted by BannerListResponse once recentList is refilled; when run on the UI thread it
 * calls initRecentBanner.
 */
package com.meltavex.rrquiz.ui.home;

class BannerListRefreshTask implements Runnable {

    final BannerListResponse parent;

    BannerListRefreshTask(BannerListResponse parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.initRecentBanner();
    }

}

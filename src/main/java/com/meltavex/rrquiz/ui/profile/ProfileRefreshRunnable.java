/*
 * Runs on the UI thread after ProfileLoadCallback succeeds and calls reloadProfile on that
 * callback's activity.
 */
package com.meltavex.rrquiz.ui.profile;

class ProfileRefreshRunnable implements Runnable {

    final ProfileLoadCallback callback;

    ProfileRefreshRunnable(ProfileLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.reloadProfile();
    }
}

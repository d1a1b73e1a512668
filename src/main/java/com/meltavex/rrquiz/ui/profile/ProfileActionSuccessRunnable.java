package com.meltavex.rrquiz.ui.profile;

/**
 * Posted by ProfileActionCallback once a friend or private-mode change succeeded: the profile is
 * loaded again, so that the icons show the new state.
 */
class ProfileActionSuccessRunnable implements Runnable {
    final ProfileActionCallback callback;

    ProfileActionSuccessRunnable(ProfileActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.reloadProfile();
    }
}

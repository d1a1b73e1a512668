/*
 * Reports the outcome of a profile action request for ProfileActivity. An error shows the server
 * message, or the generic action-error string when there is none. Success posts a
 * ProfileActionSuccessRunnable to the activity's UI thread.
 */
package com.meltavex.rrquiz.ui.profile;

import android.text.TextUtils;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.api.ResultCallback;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.util.RrQuizUtils;

class ProfileActionCallback implements ResultCallback<Object> {

    final ProfileActivity activity;

    ProfileActionCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ChanceError chanceException) {
        // A null error or an empty message falls back to the profile_action_error resource text.
        if (chanceException != null && !TextUtils.isEmpty(chanceException.mMessage)) {
            RrQuizUtils.showErrorMessage(chanceException.mMessage);
        } else {
            RrQuizUtils.showErrorMessage(activity.getResources().getString(R.string.profile_action_error));
        }


    }

    @Override
    public void onSuccess(Object response) {
        // The result is handed to the UI thread so the runnable can update views.
        activity.runOnUiThread(new ProfileActionSuccessRunnable(this));

    }
}

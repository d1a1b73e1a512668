/*
 * Click handler for a back control on the contribution details screen: it plays a sound through
 * the shared SoundManager, then finishes the activity it was given.
 */
package com.meltavex.rrquiz.ui.contribution;

import android.view.View;

import com.meltavex.rrquiz.util.SoundManager;

class ContributionDetailsBackListener implements View.OnClickListener {
    private final ContributionDetailsActivity activity;

    ContributionDetailsBackListener(final ContributionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        SoundManager.getInstance().playSound(1, 3, 0);
        this.activity.finish();
    }

}

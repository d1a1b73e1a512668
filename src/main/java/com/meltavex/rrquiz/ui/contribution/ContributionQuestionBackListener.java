/*
 * Click handler for a back control on the contribution question screen: it plays a sound through
 * SoundManager, then finishes the ContributionQuestionActivity it holds.
 */
package com.meltavex.rrquiz.ui.contribution;

import android.view.View;

import com.meltavex.rrquiz.util.SoundManager;

class ContributionQuestionBackListener implements View.OnClickListener {
    private final ContributionQuestionActivity activity;

    ContributionQuestionBackListener(final ContributionQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        SoundManager.getInstance().playSound(1, 3, 0);
        this.activity.finish();
    }

}

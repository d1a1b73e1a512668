/*
 * Finishes the dialog activity when the contribution error's acknowledge button is clicked;
 * nothing else is done.
 */
package com.meltavex.rrquiz.ui.view;

import android.view.View;

/**
 * The contribution error dialog's button closes it.
 */
class ContributionErrorKnowListener implements View.OnClickListener {
    final DialogActivity activity;

    ContributionErrorKnowListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

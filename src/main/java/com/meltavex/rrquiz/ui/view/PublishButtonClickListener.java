package com.meltavex.rrquiz.ui.view;

import android.view.View;

/**
 * Closes the share dialog once the share is published.
 */
class PublishButtonClickListener implements View.OnClickListener {
    final DialogActivity activity;

    PublishButtonClickListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

/*
 * Finishes the dialog activity when the close button is clicked, which dismisses the share dialog
 * without any other action.
 */
package com.meltavex.rrquiz.ui.view;

import android.view.View;

/**
 * Closes the share dialog.
 */
class CloseButtonClickListener implements View.OnClickListener {
    final DialogActivity activity;

    CloseButtonClickListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

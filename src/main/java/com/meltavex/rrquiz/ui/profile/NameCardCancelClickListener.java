/*
 * Forwards a click on the cancel view to NameCardEditActivity_.cancelEdit, using the activity
 * passed at construction.
 */
package com.meltavex.rrquiz.ui.profile;

import android.view.View;

class NameCardCancelClickListener implements View.OnClickListener {
    final NameCardEditActivity_ activity;

    NameCardCancelClickListener(NameCardEditActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.cancelEdit();
    }
}

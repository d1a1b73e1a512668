/*
 * Forwards a click on the save view to NameCardEditActivity_.saveProfile, using the activity
 * passed at construction.
 */
package com.meltavex.rrquiz.ui.profile;

import android.view.View;

class NameCardSaveClickListener implements View.OnClickListener {
    final NameCardEditActivity_ activity;

    NameCardSaveClickListener(NameCardEditActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.saveProfile();
    }
}

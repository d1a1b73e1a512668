/*
 * Forwards a click on the title view to NameCardEditActivity_.editTitle, using the activity passed
 * at construction.
 */
package com.meltavex.rrquiz.ui.profile;

import android.view.View;

class NameCardEditTitleClickListener implements View.OnClickListener {
    final NameCardEditActivity_ activity;

    NameCardEditTitleClickListener(NameCardEditActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.editTitle();
    }
}

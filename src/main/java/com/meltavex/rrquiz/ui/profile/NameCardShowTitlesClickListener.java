/*
 * Forwards a click on the titles view to NameCardEditActivity_.showTitleList, using the activity
 * passed at construction.
 */
package com.meltavex.rrquiz.ui.profile;

import android.view.View;

class NameCardShowTitlesClickListener implements View.OnClickListener {
    final NameCardEditActivity_ activity;

    NameCardShowTitlesClickListener(NameCardEditActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showTitleList();
    }
}

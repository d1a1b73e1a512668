/*
 * Forwards a click on the name view to NameCardEditActivity_.editName, using the activity passed
 * at construction.
 */
package com.meltavex.rrquiz.ui.profile;

import android.view.View;

class NameCardEditNameClickListener implements View.OnClickListener {
    final NameCardEditActivity_ activity;

    NameCardEditNameClickListener(NameCardEditActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.editName();
    }
}

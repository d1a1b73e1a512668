/*
 * Forwards a click on the school view to NameCardEditActivity_.editSchool, using the activity
 * passed at construction.
 */
package com.meltavex.rrquiz.ui.profile;

import android.view.View;

class NameCardEditSchoolClickListener implements View.OnClickListener {
    final NameCardEditActivity_ activity;

    NameCardEditSchoolClickListener(NameCardEditActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.editSchool();
    }
}

/*
 * Passes every click on its view to the activity's handleClick.
 */
package com.meltavex.rrquiz.ui.task;

import android.view.View;

class TaskActivityClickListener implements View.OnClickListener {
    final /* synthetic */ TaskActivity_ activity;

    TaskActivityClickListener(TaskActivity_ taskActivity_) {
        this.activity = taskActivity_;
    }

    @Override
    public void onClick(View v) {
        this.activity.handleClick();
    }
}

/*
 * Turns a given view back on when run, so it can be posted to re-enable a view after a delay or on
 * another thread.
 */
package com.meltavex.rrquiz.ui.task;

import android.view.View;

class ViewEnabler implements Runnable {
    final /* synthetic */ TaskAdapter adapter;
    final /* synthetic */ View view;

    ViewEnabler(TaskAdapter taskAdapter, View view) {
        this.adapter = taskAdapter;
        this.view = view;
    }

    @Override
    public void run() {
        this.view.setEnabled(true);
    }
}

/*
 * Shows or cancels one shared Toast held in AppConfig.gToast. A null text cancels it; any other
 * text replaces its message and shows it for a long or short duration.
 */
package com.meltavex.rrquiz.util;

import android.widget.Toast;

import com.meltavex.rrquiz.base.QuizUpApplication;

final class ToastShowRunnable implements Runnable {
    final CharSequence text;

    final boolean longDuration;

    ToastShowRunnable(CharSequence text, boolean longDuration) {
        this.text = text;
        this.longDuration = longDuration;
    }

    @Override
    public void run() {
        // The toast is created only once and only when an application context exists; without one,
        // the run does nothing.
        if (AppConfig.gToast == null && QuizUpApplication.getContext() != null) {
            AppConfig.gToast = Toast.makeText(QuizUpApplication.getContext()
                    .getApplicationContext(), "", Toast.LENGTH_LONG);
        }

        if (AppConfig.gToast != null) {
            if (text == null) {
                AppConfig.gToast.cancel();
            } else {
                AppConfig.gToast.setText(text);
                AppConfig.gToast.setDuration(longDuration ? Toast.LENGTH_LONG
                        : Toast.LENGTH_SHORT);
                AppConfig.gToast.show();
            }
        }
    }
}

/*
 * Shows a message in a short toast built from a custom layout, placed top-centre with a 120 pixel
 * offset down. One Toast kept in RrQuizUtils.toast is reused across runs.
 */
package com.meltavex.rrquiz.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;

final class CustomToastRunnable implements Runnable {
    final String message;

    CustomToastRunnable(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        // The shared toast is created only once, so later runs swap a new view into the same Toast
        // object.
        if (RrQuizUtils.toast == null) {
            RrQuizUtils.toast = new Toast(QuizUpApplication.getContext().getApplicationContext());
        }

        LayoutInflater inflater = (LayoutInflater) QuizUpApplication.getContext()
                .getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh view is inflated on every run, and with a null parent the root's layout_
        // attributes are not applied.
        View layout = inflater.inflate(R.layout.toast_custom_layout, null);
        TextView txt = (TextView) layout.findViewById(R.id.custom_toast_text);
        txt.setText(message);
        RrQuizUtils.toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 120);
        RrQuizUtils.toast.setDuration(Toast.LENGTH_SHORT);
        RrQuizUtils.toast.setView(layout);
        RrQuizUtils.toast.show();
    }
}

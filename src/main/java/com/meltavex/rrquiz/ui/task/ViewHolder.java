package com.meltavex.rrquiz.ui.task;

import android.view.View;
import android.widget.TextView;

import com.meltavex.rrquiz.ui.view.CircularProgressBar;
import com.meltavex.rrquiz.util.ViewInjector;
import com.meltavex.rrquiz.util.ViewInject;

/**
 * Holds a task row's subviews. The constructor stores itself as the view's tag, so it can be
 * fetched back from the view.
 */
class ViewHolder {
    @ViewInject(2131559078)
    CircularProgressBar progressBar;
    @ViewInject(2131559076)
    TextView subtitleView;
    @ViewInject(2131559075)
    TextView titleView;
    @ViewInject(2131559079)
    TextView valueView;

    public ViewHolder(View view) {
        ViewInjector.map(this, view);
        view.setTag(this);
    }
}

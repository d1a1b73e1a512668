/*
 * Inflates game_waiting_view into itself on the first onFinishInflate and binds the views; the
 * inflated flag keeps a repeated call from adding the layout twice.
 */
package com.meltavex.rrquiz.ui.game;

import android.content.Context;
import android.util.AttributeSet;

import com.meltavex.rrquiz.R;

/**
 * WaitingView as layouts name it: inflates game_waiting_view into itself and binds its views.
 */
public final class WaitingView_ extends WaitingView {

    private boolean inflated = false;

    public WaitingView_(Context context) {
        super(context);
    }

    public WaitingView_(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // The children are attached to this view, so bindViews(this) can find them.
            inflate(getContext(), R.layout.game_waiting_view, this);
            bindViews(this);
        }
        super.onFinishInflate();
    }
}

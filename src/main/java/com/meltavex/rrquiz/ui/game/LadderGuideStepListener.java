package com.meltavex.rrquiz.ui.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.meltavex.rrquiz.R;

/**
 * The end of a ladder guide stage: the guide stands at the given step, its dot lit, and takes
 * touches again.
 */
class LadderGuideStepListener extends AnimatorListenerAdapter {

    final LadderGuideActivity activity;

    final int step;

    LadderGuideStepListener(LadderGuideActivity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.animating = false;
        activity.guideShown = true;
        activity.step = step;
        for (int i = 0; i < activity.indicatorViews.size(); i++) {
            activity.indicatorViews.get(i).setImageResource(i == step - 1 ? R.drawable.ladder_guide_dot_selected : R.drawable.ladder_guide_dot);
        }
    }
}

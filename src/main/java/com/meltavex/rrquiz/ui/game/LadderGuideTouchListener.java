/*
 * On ACTION_UP, and only when the guide is shown and not animating, it compares the vertical
 * travel since ACTION_DOWN with a tenth of the view's height and starts the AnimatorSet that fits
 * activity.step. The step listeners then update step and animating.
 */
package com.meltavex.rrquiz.ui.game;

import android.animation.AnimatorSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Steps the ladder guide by touch: a tap or an upward swipe plays the next stage, a downward
 * swipe the previous one; touches during a stage's animation are ignored.
 */
class LadderGuideTouchListener implements View.OnTouchListener {

    final LadderGuideActivity activity;

    final AnimatorSet drop;

    final AnimatorSet flyOut;

    final AnimatorSet dropBack;

    final AnimatorSet flyIn;

    /**
     * Y of the last ACTION_DOWN.
     */
    private float downY;

    LadderGuideTouchListener(LadderGuideActivity activity, AnimatorSet drop, AnimatorSet flyOut, AnimatorSet dropBack,
            AnimatorSet flyIn) {
        this.activity = activity;
        this.drop = drop;
        this.flyOut = flyOut;
        this.dropBack = dropBack;
        this.flyIn = flyIn;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true keeps the later events of the gesture coming.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || !activity.guideShown || activity.animating) {
            return true;
        }
        // A downward move of more than a tenth of the height counts as back: in a 1000 px view,
        // 150 px down goes back, and a tap or any upward move goes forward.
        boolean back = event.getY() - downY > v.getHeight() / 10f;
        // Back at step 1 and forward at step 3 start nothing.
        if (!back && activity.step == 1) {
            drop.start();
        } else if (!back && activity.step == 2) {
            flyOut.start();
        } else if (back && activity.step == 2) {
            dropBack.start();
        } else if (back && activity.step == 3) {
            flyIn.start();
        }
        return true;
    }
}

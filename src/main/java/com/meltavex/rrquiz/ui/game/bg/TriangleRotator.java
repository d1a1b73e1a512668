/*
 * Holds an animation and the triangle view it plays on. start makes the triangle visible first,
 * then runs the animation on it.
 */
package com.meltavex.rrquiz.ui.game.bg;

import android.view.View;
import android.view.animation.Animation;

/**
 * Turns the waiting screen's triangle with the back animation.
 */
class TriangleRotator {

    final Animation animation;

    final View triangle;

    TriangleRotator(Animation animation, View triangle) {
        this.animation = animation;
        this.triangle = triangle;
    }

    void start() {
        triangle.setVisibility(View.VISIBLE);
        triangle.startAnimation(animation);
    }
}

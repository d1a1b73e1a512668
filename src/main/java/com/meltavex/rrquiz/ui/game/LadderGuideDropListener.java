package com.meltavex.rrquiz.ui.game;

/**
 * The ladder guide's second stage (the character dropped) has played.
 */
class LadderGuideDropListener extends LadderGuideStepListener {

    LadderGuideDropListener(LadderGuideActivity activity) {
        super(activity, 2);
    }
}

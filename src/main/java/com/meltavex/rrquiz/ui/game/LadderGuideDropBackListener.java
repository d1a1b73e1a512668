package com.meltavex.rrquiz.ui.game;

/**
 * The ladder guide's second stage has played backwards: back at the first stage.
 */
class LadderGuideDropBackListener extends LadderGuideStepListener {

    LadderGuideDropBackListener(LadderGuideActivity activity) {
        super(activity, 1);
    }
}

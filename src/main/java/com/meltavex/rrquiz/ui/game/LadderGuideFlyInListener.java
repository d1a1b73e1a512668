package com.meltavex.rrquiz.ui.game;

/**
 * The ladder guide's third stage has played backwards: back at the second stage.
 */
class LadderGuideFlyInListener extends LadderGuideStepListener {

    LadderGuideFlyInListener(LadderGuideActivity activity) {
        super(activity, 2);
    }
}

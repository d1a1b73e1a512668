package com.meltavex.rrquiz.ui.game;

/**
 * The ladder guide's third stage (the character flew out, the start button shows) has played.
 */
class LadderGuideFlyOutListener extends LadderGuideStepListener {

    LadderGuideFlyOutListener(LadderGuideActivity activity) {
        super(activity, 3);
    }
}

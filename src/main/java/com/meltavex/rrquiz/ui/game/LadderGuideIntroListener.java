package com.meltavex.rrquiz.ui.game;

/**
 * The ladder guide's intro has played: the guide stands at its first stage.
 */
class LadderGuideIntroListener extends LadderGuideStepListener {

    LadderGuideIntroListener(LadderGuideActivity activity) {
        super(activity, 1);
    }
}

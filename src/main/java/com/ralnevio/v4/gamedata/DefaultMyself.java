/*
 * Placeholder Player that UserManager holds until a real profile is cached: level 1, zero of three
 * stars, empty name and avatar, the default title text and the current user id.
 */
package com.ralnevio.v4.gamedata;

import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.Logger;

class DefaultMyself extends Player {

    final UserManager owner;

    DefaultMyself(UserManager owner) {
        this.owner = owner;
        mHeadUrl = "";
        mLadderLevel = 1;
        mLadderStarCount = 0;
        mLadderStarMaxCount = 3;
        mGameid = AppConfig.getUserId();
        // An id of -1 is only logged as an error; the placeholder is still fully built.
        if (AppConfig.getUserId() == -1) {
            Logger.e(UserManager.TAG, "Variables.getUserId()=" + AppConfig.getUserId());
        }
        mUsername = "";
        mAchievementTitle = "无称号";
    }
}

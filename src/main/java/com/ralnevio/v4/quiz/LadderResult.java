/*
 * Ladder outcome message that adds the score, the levels before and after, and the numbers of
 * earned achievements.
 */
package com.ralnevio.v4.quiz;

import java.util.ArrayList;

public class LadderResult extends BaseMessage {
    public int mLadderScore;
    public LadderLevel mPreLadderLevel;
    public LadderLevel mCurLadderLevel;
    public ArrayList<Integer> mLocalAchievements;    // 每个成就的编号
    /**是否接受过我的挑战*/
    public boolean mIsQuizFriend;
}

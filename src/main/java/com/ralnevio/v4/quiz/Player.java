/*
 * Profile and statistics record for one user, covering identity, money, game counts and ratios,
 * ladder standing and school. Only topicTitle is private, behind a getter and setter, and every
 * other field is public.
 */
package com.ralnevio.v4.quiz;

public class Player {
    public long mGameid;
    public String mUsername;
    public String mAchievementTitle;
    public String mHeadUrl;
    public String mGender;
    public long mMoney = 0;
    public String mTicket;
    /** A phone contact's number (the contact friend list); null for game users. */
    public String mPhoneNumber;
    private String topicTitle;
    /**
     * Counts are ints and the matching ratios are floats; nothing here keeps a ratio in step with
     * its count.
     */
    public int mBloodNumber;
    public float mBloodWinningRatio;
    public int mGameEqualNumber;
    public float mGameEqualRatio;
    public int mGameLoseNumber;
    public float mGameLoseRatio;
    public int mGameNumber;
    public float mAverageAnswerTime;
    public float mAverageScore;
    /**游戏胜利场数*/
    public int mGameWinningNumber;
    /**游戏胜率*/
    public float mGameWinningRatio;
    /**拥有玩家等级*/
    public int mLevel;
	/**用户设置是否显示成就标志*/
	public boolean mPrivateMode;

	public int mLadderScore;
	/**是否拥有天梯积分*/
	public int mIsHaveLadder;
	/**天梯等级*/
	public int mLadderLevel;
	/**当前积分星星数*/
	public int mLadderStarCount;
	/**该天梯等级满分星数*/
	public int mLadderStarMaxCount;
	/**学校id*/
	public long mSchoolId;
	/**学校名字*/
	public String mSchoolName;

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    /**
     * Delegates to Object.toString, so it yields the class name and hash code, not any field
     * values.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}

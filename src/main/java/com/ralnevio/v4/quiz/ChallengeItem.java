/*
 * Row data for the challenge lists, carrying the user, topic, challenge and result shown in one
 * row, with static codes naming the row kinds: current-challenge title and entries, record title
 * and entries.
 */
package com.ralnevio.v4.quiz;

public class ChallengeItem{
	/**当前挑战的title*/
	public static final int CURRENT_CHALLENGE_TITLE=3;
	/**当前挑战的条目*/
	public static final int CURRENT_CHALLENGE_ITEM_MYSELF=1;
	/**被对其挑战的好友*/
	public static final int CURRENT_CHALLENGE_ITEM_OTHERSELVES=0;
	/**挑战记录的title*/
	public static final int CHALLENGE_RECORD_TITLE=4;
	/**挑战记录的条目*/
	public static final int CHALLENGE_RECORD_ITEM=2;
	/**用户id*/
	public long mUserId;
	/**话题id*/
	public long mTopicId;
	/**标识本个条目在Gallery中是否已经有点击过了，默认为否*/
	public boolean mHasClicked=false;
	/**头像url*/
	public String mHeaderUrl;
	/**用户名*/
	public String mName;
	/**题目名*/
	public String mTopicName;
	/**挑战对手的题目等级*/
	public int mOpponentTopicLevel;
	/**挑战对手的题目等级说明*/
	public String mOpponentTopicTitle;
	/**题目的类型*/
	public int mType;
	/**挑战id*/
	public long mChallengeId;
	/**挑战的结果*/
	public int mChallengeResult;
	/**挑战结果是否胜利*/
	public Boolean mIsWinner;

    /**
     * Every field keeps its default, so mIsWinner is null and mHasClicked is false.
     */
    public ChallengeItem() {
    }

    /**
     * Sets only the header url, name and topic name; the ids, type and result stay at their
     * defaults, and mIsWinner stays null.
     */
    public ChallengeItem(String mHeaderUrl, String mName, String mTopicName) {
        this.mHeaderUrl = mHeaderUrl;
        this.mName = mName;
        this.mTopicName = mTopicName;
    }

    /**
     * Same as the three-argument form but also sets mIsWinner, which as a Boolean may be passed
     * null.
     */
    public ChallengeItem(String mHeaderUrl, String mName, String mTopicName, Boolean mIsWinner) {
        this.mHeaderUrl = mHeaderUrl;
        this.mName = mName;
        this.mTopicName = mTopicName;
        this.mIsWinner = mIsWinner;
    }
}

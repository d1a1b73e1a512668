/*
 * One submitted question with its review outcome, where the STATE_ constants give the outcome
 * codes 0, 1 and 2 for reviewing, passed and rejected.
 */
package com.ralnevio.v4.quiz;

public class Contribution {

    public static final int STATE_REVIEWING = 0;            //正在审核中
    public static final int STATE_PASSED = 1;               //审核通过
    public static final int STATE_NOT_PASSED = 2;           //未通过审核
    /**
     * 标识本个条目在Gallery中是否已经有点击过了，默认为否
     */
    public boolean mHasClicked = false;
	/**本题题目ID*/
    public int mQuestionId;
    /**题目名*/
    public String mTitle;
    /**题目类型链接*/
    public String mTopicUrl;
    /**投稿时间*/
    public String mCreateTime;
    /**最新贡献标志位*/
	public boolean mIsNew;
    /**投稿结果*/
    public int mContributionResult;

    /**
     * Every field keeps its default, so mHasClicked and mIsNew start false.
     */
    public Contribution() {
    }

    /**
     * Sets every field except mHasClicked and mIsNew, which stay false.
     */
    public Contribution(int mQuestionId, String mTitle, String mTopicUrl, String mCreateTime, int mContributionResult) {
        this.mQuestionId = mQuestionId;
        this.mTitle = mTitle;
        this.mTopicUrl = mTopicUrl;
        this.mCreateTime = mCreateTime;
        this.mContributionResult = mContributionResult;
    }
}

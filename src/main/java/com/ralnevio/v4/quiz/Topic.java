/*
 * One quiz topic with its id, level, status, score, name, title and image url; the leaf and locked
 * flags start false.
 */
package com.ralnevio.v4.quiz;

public class Topic {
    public int mTopicId;
    public int mLevel;
	public boolean mIsLeaf = false;
    /**
     * 状态
     */
    public int mStatus;
    public boolean mCanContribute;
    public String mName;
    public String mTitle;
    public int mScore;
	public String mUrl;
	/**是否被锁定*/
	public boolean mIsLocked=false;
}

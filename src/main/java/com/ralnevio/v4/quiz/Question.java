/*
 * One quiz question with its options, the index of the correct option, its topic and its
 * contributor.
 */
package com.ralnevio.v4.quiz;

import java.util.ArrayList;

public class Question {
    public long mQuestionId;
    public String mTitle;
    public ArrayList<String> mOptionList;
    public int mAnswerIndex;

    public Topic mTopic;

    public String mContributerName;
    /**
     * Starts at -1 rather than 0 until a contributor id is assigned.
     */
    public long mContributerId = -1;

    /**是否有踩过该题*/
	public boolean mHaveCai=false;
	/**是否有赞过该题*/
	public boolean mHaveZan=false;
	/**图片链接*/
	public String mImgUrl;
}

/*
 * One ladder level: a level label with a star count and a maximum count.
 */
package com.ralnevio.v4.quiz;

public class LadderLevel {
    public int mStarCount;
    public String mLevel;
    public int mMaxCount;
}

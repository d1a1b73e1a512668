/*
 * Previous and current progress percentages, with a list of title strings.
 */
package com.ralnevio.v4.quiz;

import java.util.ArrayList;

public class LevelProgress {
    public int mCurPercentage;
    public int mPrePercentage;
    public ArrayList<String> mTitleList;
}

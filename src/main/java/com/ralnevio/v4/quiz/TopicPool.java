/*
 * A user's topic ids plus one random topic id that stays -1 until set.
 */
package com.ralnevio.v4.quiz;

import java.util.ArrayList;

public class TopicPool {
    public ArrayList<Integer> mUserTopicIds;
    public int mRandomTopicId = -1;
}

/*
 * Big-level background drawables in interval order: index 0 is used before thresholds load or
 * below the first one, and 1 to 4 follow.
 */
package com.meltavex.rrquiz.util;

import com.meltavex.rrquiz.R;

import java.util.ArrayList;

final class LadderBigBgList extends ArrayList<Integer> {
    LadderBigBgList() {
        add(R.drawable.ladder_level_big_bg);
        add(R.drawable.ladder_level_big_bg_1);
        add(R.drawable.ladder_level_big_bg_2);
        add(R.drawable.ladder_level_big_bg_3);
        add(R.drawable.ladder_level_big_bg_4);
    }
}

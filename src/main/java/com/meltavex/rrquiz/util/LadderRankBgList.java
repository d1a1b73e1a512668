/*
 * Five rank-style background drawables; each position 0 to 4 matches an interval returned by
 * intervalOfLevel.
 */
package com.meltavex.rrquiz.util;

import com.meltavex.rrquiz.R;

import java.util.ArrayList;

final class LadderRankBgList extends ArrayList<Integer> {
    LadderRankBgList() {
        add(R.drawable.ladder_level_rank_bg);
        add(R.drawable.ladder_level_rank_bg_1);
        add(R.drawable.ladder_level_rank_bg_2);
        add(R.drawable.ladder_level_rank_bg_3);
        add(R.drawable.ladder_level_rank_bg_4);
    }
}

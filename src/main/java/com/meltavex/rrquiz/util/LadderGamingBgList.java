/*
 * Five in-game ladder background drawables, read by the interval index 0 to 4 that intervalOfLevel
 * returns.
 */
package com.meltavex.rrquiz.util;

import com.meltavex.rrquiz.R;

import java.util.ArrayList;

final class LadderGamingBgList extends ArrayList<Integer> {
    LadderGamingBgList() {
        add(R.drawable.ladder_gaming_bg);
        add(R.drawable.ladder_gaming_bg_1);
        add(R.drawable.ladder_gaming_bg_2);
        add(R.drawable.ladder_gaming_bg_3);
        add(R.drawable.ladder_gaming_bg_4);
    }
}

/*
 * Five drawable ids stored under the waiting-down type code, indexed by the interval 0 to 4 that
 * getLadderBg looks up.
 */
package com.meltavex.rrquiz.util;

import com.meltavex.rrquiz.R;

import java.util.ArrayList;

final class LadderWaitingDownBgList extends ArrayList<Integer> {
    LadderWaitingDownBgList() {
        add(R.drawable.ladder_waiting_up_bg);
        add(R.drawable.ladder_waiting_up_bg_1);
        add(R.drawable.ladder_waiting_up_bg_2);
        add(R.drawable.ladder_waiting_up_bg_3);
        add(R.drawable.ladder_waiting_up_bg_4);
    }
}

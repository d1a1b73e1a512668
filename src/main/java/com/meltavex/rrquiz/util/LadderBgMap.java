/*
 * Maps each background type code from LadderLevelUtil (0 to 4) to its list of five drawable ids. A
 * type code and an interval index together then select one background image.
 */
package com.meltavex.rrquiz.util;

import java.util.HashMap;
import java.util.List;

final class LadderBgMap extends HashMap<Integer, List<Integer>> {
    LadderBgMap() {
        put(LadderLevelUtil.LADDER_LEVEL_BG_BIG, LadderLevelUtil.LADDER_LEVEL_BG_BIG_LIST);
        put(LadderLevelUtil.LADDER_LEVEL_BG_RANK, LadderLevelUtil.LADDER_LEVEL_BG_RANK_LIST);
        put(LadderLevelUtil.LADDER_LEVEL_BG_WAITING_UP,
                LadderLevelUtil.LADDER_LEVEL_BG_WAITING_UP_LIST);
        put(LadderLevelUtil.LADDER_LEVEL_BG_WAITING_DOWN,
                LadderLevelUtil.LADDER_LEVEL_BG_WAITING_DOWN_LIST);
        put(LadderLevelUtil.LADDER_LEVEL_BG_GAMING, LadderLevelUtil.LADDER_LEVEL_BG_GAMING_LIST);
    }
}

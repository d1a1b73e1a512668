/*
 * Picks ladder level backgrounds from four level thresholds fetched from the server.
 * getLadderLevelInterval sends no second request while one is pending or after a success, and
 * LadderIntervalCallback fills the thresholds and sets both flags. intervalOfLevel turns a level
 * into an index 0 to 4. getLadderBg combines that index with a type code to choose a drawable from
 * LADDER_LEVEL_BG_MAP for showLadderLevel.
 */
package com.meltavex.rrquiz.util;

import android.widget.ImageView;
import android.widget.TextView;

import com.ralnevio.v4.api.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LadderLevelUtil {
    public static int[] LADDER_LEVEL_INTERVAL = new int[4];
    public static List<Integer> LADDER_LEVEL_INTERVAL_LIST = new ArrayList<Integer>();
    public static boolean GET_DATA_SUCCESSFUL = false;
    public static boolean IS_GETTING_DATA = false;
    public static int LADDER_LEVEL_BG_BIG = 0;
    public static int LADDER_LEVEL_BG_RANK = 1;
    public static int LADDER_LEVEL_BG_WAITING_UP = 2;
    public static int LADDER_LEVEL_BG_WAITING_DOWN = 3;
    public static int LADDER_LEVEL_BG_GAMING = 4;
    public static List<Integer> LADDER_LEVEL_BG_BIG_LIST = new LadderBigBgList();
    public static List<Integer> LADDER_LEVEL_BG_RANK_LIST = new LadderRankBgList();
    public static List<Integer> LADDER_LEVEL_BG_WAITING_UP_LIST = new LadderWaitingUpBgList();
    public static List<Integer> LADDER_LEVEL_BG_WAITING_DOWN_LIST = new LadderWaitingDownBgList();
    public static List<Integer> LADDER_LEVEL_BG_GAMING_LIST = new LadderGamingBgList();
    /**
     * Declared after the five lists so they already exist when LadderBgMap's constructor reads
     * them; placed above them, the map would hold nulls.
     */
    public static HashMap<Integer, List<Integer>> LADDER_LEVEL_BG_MAP = new LadderBgMap();

    private static int getLadderBg(int level, int type) {
        int interval = intervalOfLevel(level);
        // A type code missing from the map gives a null list and a NullPointerException here.
        int bg = LADDER_LEVEL_BG_MAP.get(type).get(interval);
        return bg;
    }

    public static void getLadderLevelInterval() {
        if (!IS_GETTING_DATA && !GET_DATA_SUCCESSFUL) {
            IS_GETTING_DATA = true;
            ApiClient.getLadderLevelInterval(new LadderIntervalCallback());
        }
    }

    public static int intervalOfLevel(int level) {
        int interval = 0;
        // Until thresholds load, every level maps to 0 and each call may start the request, so
        // early backgrounds use index 0.
        if (!GET_DATA_SUCCESSFUL) {
            getLadderLevelInterval();
        } else {
            // Thresholds are read as ascending. With 10, 20, 30, 40, level 10 gives 0, 15 gives 1,
            // 35 gives 3 and 41 gives 4.
            if (level > LADDER_LEVEL_INTERVAL[0]) {
                interval = 4;
                if (level <= LADDER_LEVEL_INTERVAL[1]) {
                    interval = 1;
                } else if (level <= LADDER_LEVEL_INTERVAL[2]) {
                    interval = 2;
                } else if (level <= LADDER_LEVEL_INTERVAL[3]) {
                    interval = 3;
                }
            }

        }
        return interval;
    }

    public static void showLadderLevel(TextView text, int level, int type) {
        text.setText(level + "");
        text.setBackgroundResource(getLadderBg(level, type));
    }

    public static void showLadderLevel(TextView text, ImageView bg, int level, int type) {
        text.setText(level + "");
        bg.setImageResource(getLadderBg(level, type));
    }
}

/*
 * Provides static lookup tables for emotion stickers. data maps each bracketed key to an asset
 * path prefix, and GifEmotionPool adds ".gif" to that prefix before opening it. littlegirl lists
 * the same eight keys in a fixed order. All tables are mutable statics filled by static
 * initialisers when the class loads. downloadPackname starts empty here; remote keys are matched
 * against whatever it holds.
 */
package com.ralnevio.v4.gifcache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description 表情数据
 */
public class EmotionConstants {

    public static final String emotionStore = "emotionStore";

    public static final String filterPackname = "com.meet.right.android.emotion";

    public static final String renrenEmtion = "renrenEmtion";

    /**
     * GifEmotionPool.loadBitmap picks the first entry contained in a remote key and uses it as the
     * installed package to read assets from.
     */
    public static List<String> downloadPackname = new ArrayList<String>();

    /**
     * 小女孩
     */
    public static final String littlegirlEmotion = "ConceptEmotionLittleGirl";

    public static final String daimengEmotion = "ConceptEmotionDaiMeng";
    public static final String jdgEmotion = "ConceptEmotionJDG";

    /**
     * Keys must match exactly, brackets included, e.g. "[小女孩--伤心]" resolves to the asset
     * littlegirl/com.meltavex.rrquiz.emotion.littlegirl.2.gif.
     */
    public static HashMap<String, String> data = new HashMap<String, String>();

    /*小女孩*/
    static {

        data.put("[小女孩--么么哒]", "littlegirl/com.meltavex.rrquiz.emotion.littlegirl.1");
        data.put("[小女孩--伤心]", "littlegirl/com.meltavex.rrquiz.emotion.littlegirl.2");
        data.put("[小女孩--你好]", "littlegirl/com.meltavex.rrquiz.emotion.littlegirl.3");
        data.put("[小女孩--吃惊]", "littlegirl/com.meltavex.rrquiz.emotion.littlegirl.4");
        data.put("[小女孩--好喜欢]", "littlegirl/com.meltavex.rrquiz.emotion.littlegirl.5");
        data.put("[小女孩--得意]", "littlegirl/com.meltavex.rrquiz.emotion.littlegirl.6");
        data.put("[小女孩--我是猪]", "littlegirl/com.meltavex.rrquiz.emotion.littlegirl.7");
        data.put("[小女孩--生气]", "littlegirl/com.meltavex.rrquiz.emotion.littlegirl.8");

    }

    /**
     * Keeps insertion order, which the HashMap in data does not.
     */
    public static List<String> littlegirl = new ArrayList<String>();

    static {
        littlegirl.add("[小女孩--么么哒]");
        littlegirl.add("[小女孩--伤心]");
        littlegirl.add("[小女孩--你好]");
        littlegirl.add("[小女孩--吃惊]");
        littlegirl.add("[小女孩--好喜欢]");
        littlegirl.add("[小女孩--得意]");
        littlegirl.add("[小女孩--我是猪]");
        littlegirl.add("[小女孩--生气]");
    }

}

/*
 * Keeps static emotion state for the whole app: an LruCache of GIF decoders keyed by name, a
 * first-run reset of the emotion database, and a retry counter. loadGIFDecode decodes the given
 * bytes only on a cache miss, so a later call with the same name returns the stored decoder and
 * ignores its bytes. clearData empties the cache, so each name is decoded again on its next load.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralnevio.v4.emotion.EmotionManager;
import com.ralnevio.v4.util.LruCache;
import com.meltavex.rrquiz.util.GifDecoder;
import com.meltavex.rrquiz.util.RrQuizUtils;

import java.io.ByteArrayInputStream;

public class EmotionCache2 {

    public static LruCache<String, GifDecoder> emotionMap = new LruCache<String, GifDecoder>(25);

    /**
     * 判断是否第一次登陆
     */
    public static void checkFirstLogin(Context context) {
        // The static share field is set to the "emotion" preferences. The first-run flag below is
        // read and written in "MY_PREF" through a local variable of the same name.
        share = context.getSharedPreferences("emotion",
                Context.MODE_PRIVATE);
        SharedPreferences share = context
                .getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        if (share.getLong(FIRST, -1) == -1) {
            EmotionManager.clearEmotionDB(context);
            EmotionManager.getDefaultEmonticons(context);
            SharedPreferences.Editor edit = share.edit();
            edit.putLong(FIRST, 1);
            edit.commit();
        }
    }

    public static void clearData() {
        emotionMap.evictAll();
    }

    public static GifDecoder loadGIFDecode(String gifName, byte[] value) {
        GifDecoder decoder = emotionMap.get(gifName);
        if (null == decoder) {
            decoder = new GifDecoder();
            ByteArrayInputStream stream = new ByteArrayInputStream(value);
            decoder.read(stream);
            RrQuizUtils.closeQuietly(stream);
            emotionMap.put(gifName, decoder);
        }
        return decoder;
    }

    public static SharedPreferences share;
    public static final String FIRST = "login_first_emotion";

    public static final String RETRY_DOWNLOAD_COUNT = "count";
    public static int retryDownloadCount;
}

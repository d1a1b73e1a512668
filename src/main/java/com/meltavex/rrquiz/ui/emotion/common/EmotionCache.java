/*
 * Reads emotions from a content provider and groups them into picker pages. getAllEmotion returns
 * name-only Emotion objects. getAllPages also fills in image bytes, URL and size, and keeps only
 * rows whose blob length matches the stored size. It records every scanned name in renEmotionCache
 * and loads the default set once if nothing was found. Exceptions are printed, and whatever was
 * collected up to that point is returned.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.content.Context;
import android.database.Cursor;

import com.ralnevio.v4.emotion.Emotion;
import com.ralnevio.v4.emotion.EmotionManager;
import com.ralnevio.v4.gamedata.EmotionUriProvider;
import com.meltavex.mobile.android.network.talk.utils.L;
import com.meltavex.rrquiz.base.QuizUpApplication;

import java.util.ArrayList;
import java.util.List;

public class EmotionCache {
    /**
     * Rebuilt on each getAllPages call. It holds the name of every scanned row, including rows
     * whose image failed the size check.
     */
    public List<String> renEmotionCache;
    private Context context;
    /**
     * Counted in rows scanned, not rows kept, so a page can hold fewer than 20 emotions, or none
     * at all.
     */
    public static final int EPAGECOUNT = 20;
    /**
     * Set before the fallback runs, so each instance loads the default emotions at most once.
     */
    private boolean defaultsLoaded;

    public EmotionCache(Context context) {
        this.context = context;
    }

    public List<Emotion> getAllEmotion() {
        List<Emotion> list = new ArrayList<Emotion>();
        Cursor cursor = null;
        try {
            // If the query yields a null cursor, moveToNext throws inside the try, and an empty
            // list is returned.
            cursor = context.getContentResolver().query(EmotionUriProvider.getInstance().getUri(), null, null, null, null);

            while (cursor.moveToNext()) {
                list.add(new Emotion(cursor.getString(cursor.getColumnIndex(EmotionDbContract.EMOTION))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    public List<List<Emotion>> getAllPages() {
        EmotionManager.getDis();
        List<List<Emotion>> pages = new ArrayList<List<Emotion>>();
        List<Emotion> ems = new ArrayList<Emotion>();
        renEmotionCache = new ArrayList<String>();
        long ctime = System.currentTimeMillis();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(EmotionUriProvider.getInstance().getUri(), null, null, null, null);
            int count = 0;
            while (cursor.moveToNext()) {
                count++;
                Emotion em = new Emotion(cursor.getString(cursor.getColumnIndex(EmotionDbContract.EMOTION)));
                em.setEmotionImg(cursor.getBlob(cursor.getColumnIndex(EmotionDbContract.IMG)));
                em.setEmotionUrl(cursor.getString(cursor.getColumnIndex(EmotionDbContract.URL)));
                em.setSize(cursor.getString(cursor.getColumnIndex(EmotionDbContract.SIZE)));
                // Keeps a row only if its blob exists and its length equals the parsed size. For
                // example, size "1024" with 800 bytes is skipped. A non-numeric size throws
                // NumberFormatException, which jumps to the catch; pages already closed are kept,
                // but the page being filled is not added.
                if (em.getEmotionImg() != null && em.getEmotionImg().length == Integer.parseInt(em.getSize())) {
                    ems.add(em);
                }
                renEmotionCache.add(cursor.getString(cursor.getColumnIndex(EmotionDbContract.EMOTION)));
                // With 45 valid rows, pages of 20, 20 and 5 are produced.
                if (count >= EPAGECOUNT) {
                    pages.add(ems);
                    ems = new ArrayList<Emotion>();
                    count = 0;
                    continue;
                }
            }
            // The trailing page is added only if it holds something. A page closed above can still
            // be empty if all 20 of its rows were filtered out.
            if (ems.size() != 0) {
                pages.add(ems);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // With no pages, it loads the default emotions and scans again, once: the recursive call
        // replaces renEmotionCache, and an empty second scan (no provider or assets) ends it.
        if (pages.isEmpty() && !defaultsLoaded) {
            defaultsLoaded = true;
            L.v("empty emotions, begin get default emotions");
            EmotionManager.getDefaultEmonticons(QuizUpApplication.getContext());
            pages.addAll(getAllPages());
            L.v("get default emotions:%d", pages.size());
        }
        return pages;
    }

}

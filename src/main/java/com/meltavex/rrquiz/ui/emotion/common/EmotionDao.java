/*
 * Stores emotions (name, image bytes, url, size and time) in the emotions table and reads them
 * back newest first by time. Each public method opens the database through the helper, and every
 * method except deleteEmotionItem closes it before returning. The scanning readers also trim the
 * table as they go: rows past a fixed count are deleted through deleteEmotionItem while the cursor
 * on the same database is still open. updateEmotionItem only refreshes a row's time, which moves
 * it to the front of the newest-first order. getCommentPages fills the public commonCache, which
 * EmotionService checks before choosing between update and insert.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.ralnevio.v4.emotion.Emotion;

import java.util.ArrayList;
import java.util.List;

public class EmotionDao {
    /**
     * Filled by getCommentPages with the same emotions it returns, and emptied and refilled on
     * each later call; it stays null until that method has run once.
     */
    public List<Emotion> commonCache = null;
    private EmotionDbHelper dbHelper;
    /**
     * Page size for getAllPages, and also the bound past which getAllEmotiom and getCommentPages
     * delete older rows.
     */
    public static final int EPAGESIZE = 20;

    public EmotionDao(Context context) {
        dbHelper = new EmotionDbHelper(context);

    }

    public boolean deleteEmotionItem(Emotion noShEmot) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Not closed here: the callers trim inside an open cursor on this same database and close
        // it when done.
        int flag = db.delete("emotions", "emotion=?",
                new String[] { noShEmot.getEmotionName() });
        // delete returns the number of rows removed, so true means at least one row carried this
        // emotion name.
        if (flag <= 0)
            return false;
        else
            return true;
    }

    /**
     * Deletes the emotion rows with the given ids in one transaction.
     * 
     * @param statusList
     */
    public void deleteStateme(List<Integer> statusList) {
        SQLiteDatabase db = null;
        SQLiteStatement statement = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            String sql = "delete from emotions where id=?";
            statement = db.compileStatement(sql);

            // Each id rebinds the one compiled statement, so the list runs as repeated executions
            // of a single prepared delete inside the transaction; if any execute throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every delete in
            // the batch.
            for (Integer statusId : statusList) {
                statement.clearBindings();
                statement.bindLong(1, statusId);
                statement.execute();
            }
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            if (statement != null) {
                statement.close();
            }
            db.close();
        }

    }

    /**
     * Reads only the names, newest first, and deletes rows past the kept range as it scans; an
     * exception is printed and the emotions read so far are returned.
     */
    public List<Emotion> getAllEmotiom() {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        List<Emotion> elist = new ArrayList<Emotion>();
        try {
            db = dbHelper.getWritableDatabase();

            cursor = db.query("emotions", null, null, null,
                    null, null, "time desc");
            int i = 0;
            String emotionString = null;
            while (cursor.moveToNext()) {
                emotionString = cursor.getString(cursor
                        .getColumnIndex("emotion"));
                Emotion emotion = new Emotion(emotionString);

                // i starts at 0 and is raised after this test, so rows 0 through 20 (21 rows) are
                // kept; with 25 rows the four oldest, at i 21 to 24, are deleted.
                if (i > EPAGESIZE) {
                    deleteEmotionItem(emotion);
                } else {
                    elist.add(emotion);
                }
                i += 1;

            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return elist;

    }

    /**
     * Returns the count from a count(*) query, or -1 when the query throws or yields no row.
     */
    public int getEmotionCount() {
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            cursor = db.query("emotions",
                    new String[] { "count(*)" }, null, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToNext())
                    return cursor.getInt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return -1;
    }

    /**
     * True when any row has this emotion name; a query that throws also gives false.
     */
    public boolean getEmotionItem(Emotion noShEmot) {
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {

            cursor = db.query("emotions", null, "emotion=?",
                    new String[] { noShEmot.getEmotionName() }, null, null,
                    null);
            if (cursor != null) {
                if (cursor.moveToNext())
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return false;
    }

    public List<List<Emotion>> getAllPages() {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        List<List<Emotion>> plist = new ArrayList<List<Emotion>>();
        List<Emotion> elist = new ArrayList<Emotion>();
        try {
            db = dbHelper.getWritableDatabase();

            cursor = db.query("emotions", null, null, null,
                    null, null, "time desc");
            int i = 0;
            String emotionString = null;
            while (cursor.moveToNext()) {
                i += 1;
                emotionString = cursor.getString(cursor
                        .getColumnIndex("emotion"));

                Emotion emotion = new Emotion(emotionString);
                emotion.setEmotionImg(cursor.getBlob(cursor
                        .getColumnIndex("img")));
                emotion.setEmotionUrl(cursor.getString(cursor
                        .getColumnIndex("url")));

                // i is raised before this test, so a page closes on its 20th row and i restarts at
                // 0. For example, 45 rows give pages of 20, 20 and 5, with the last partial page
                // added after the loop, and no rows give an empty list.
                if (i >= EPAGESIZE) {
                    elist.add(emotion);
                    plist.add(elist);
                    i = 0;
                    elist = new ArrayList<Emotion>();
                } else {
                    elist.add(emotion);
                }

            }

            if (elist.size() != 0)
                plist.add(elist);

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return plist;

    }

    public List<List<Emotion>> getCommentPages() {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        List<List<Emotion>> plist = new ArrayList<List<Emotion>>();
        List<Emotion> elist = new ArrayList<Emotion>();
        // The existing cache list is emptied rather than replaced, so any holder of the list sees
        // it refilled.
        if (commonCache == null)
            commonCache = new ArrayList<Emotion>();
        else
            commonCache.clear();

        try {
            db = dbHelper.getWritableDatabase();

            cursor = db.query("emotions", null, null, null,
                    null, null, "time desc");
            int i = 0;
            String emotionString = null;
            while (cursor.moveToNext()) {
                i += 1;
                emotionString = cursor.getString(cursor
                        .getColumnIndex("emotion"));

                Emotion emotion = new Emotion(emotionString);
                emotion.setEmotionImg(cursor.getBlob(cursor
                        .getColumnIndex("img")));
                emotion.setEmotionUrl(cursor.getString(cursor
                        .getColumnIndex("url")));

                // i is raised before this test and never reset, so only the 20 newest rows are
                // kept, which makes at most one page; older rows are deleted as the scan reaches
                // them.
                if (i > EPAGESIZE) {
                    deleteEmotionItem(emotion);
                } else {
                    elist.add(emotion);
                    commonCache.add(emotion);
                }

            }
            if (elist.size() != 0)
                plist.add(elist);

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return plist;

    }

    public void insertEmotion(Emotion emotion) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            // size holds the image's byte length written as text; if the image is null this line
            // throws, the exception is caught, and nothing is inserted.
            values.put("size",
                    emotion.getEmotionImg().length + "");
            values.put("img", emotion.getEmotionImg());
            values.put("time", System.currentTimeMillis());
            values.put("emotion", emotion.getEmotionName());
            values.put("url", emotion.getEmotionUrl());
            // Passing emotion as the null-column hack lets insert build a valid statement even
            // when values is empty; the returned row id is ignored.
            db.insert("emotions", "emotion",
                    values);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }

    }

    /**
     * Only time is rewritten, to now, which moves the row to the front of the time desc order the
     * readers use. Returns the number of rows changed, 0 when no row has the name, or -1 if the
     * update threw.
     */
    public int updateEmotionItem(Emotion emotion) {
        SQLiteDatabase db = null;
        int falg = -1;

        try {
            db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("time", System.currentTimeMillis());
            falg = db.update("emotions", values,
                    "emotion=?", new String[] { emotion.getEmotionName() });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }

        return falg;
    }

}

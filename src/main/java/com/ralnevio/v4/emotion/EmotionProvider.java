/*
 * Serves the emoticon rows of one SQLite table through a ContentProvider. query returns rows in id
 * order unless a sort order is given, insert and bulkInsert add rows, and delete removes the row
 * whose id ends the Uri. update reports no rows and getType no type.
 */
package com.ralnevio.v4.emotion;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.meltavex.rrquiz.ui.emotion.common.EmotionDbContract;
import com.meltavex.rrquiz.ui.emotion.common.EmotionDbHelper;

/**
 * The installed emoticons (name, GIF bytes, size, url): all rows, bulk insert, and delete of one
 * row by id. Its own database, apart from emotion.db, which EmotionDao trims to the recent ones.
 */
public class EmotionProvider extends ContentProvider {
    public static final String AUTHORITY = "com.meltavex.rrquiz.emotion";

    private EmotionDbHelper helper;

    @Override
    public boolean onCreate() {
        helper = new EmotionDbHelper(getContext(), "emotion_provider.db", null, EmotionDbHelper.VERSION);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The Uri is not used, so every query runs on the one table; a null sortOrder falls back
        // to ascending id order.
        return helper.getReadableDatabase().query(EmotionDbContract.TABLENAME, projection, selection, selectionArgs,
                null, null, sortOrder == null ? EmotionDbContract._ID : sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert(EmotionDbContract.TABLENAME, null, values);
        // SQLiteDatabase.insert returns -1 when the row is rejected, which becomes a null Uri;
        // otherwise the new row id is appended to the caller's Uri.
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // All rows go in one transaction, so they commit together, and an exception thrown in the
        // loop rolls every row back; the count returned is the number of values passed, not of
        // rows written.
        db.beginTransaction();
        try {
            for (ContentValues value : values) {
                db.insert(EmotionDbContract.TABLENAME, null, value);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return values.length;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // selection and selectionArgs are not used: the id comes from the last Uri segment, e.g.
        // .../emotions/7 deletes row 7.
        return helper.getWritableDatabase().delete(EmotionDbContract.TABLENAME, EmotionDbContract._ID + "=?",
                new String[] { String.valueOf(ContentUris.parseId(uri)) });
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}

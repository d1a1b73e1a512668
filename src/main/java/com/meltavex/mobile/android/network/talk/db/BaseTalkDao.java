package com.meltavex.mobile.android.network.talk.db;

import android.database.Cursor;

import com.meltavex.mobile.android.network.talk.db.orm.ActiveAndroid;

public class BaseTalkDao {
    /**
     * The first column of the first row as a long; 0 when there is no row or the value is NULL.
     */
    public static long queryLong(String sql, String[] args) {
        Cursor cursor = ActiveAndroid.getDatabase().rawQuery(sql, args);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }
}

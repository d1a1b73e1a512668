/*
 * Runs a raw SQL query without bound arguments on the shared database and returns the cursor,
 * which the caller then owns.
 */
package com.meltavex.mobile.android.network.talk.db.orm.util;

import android.database.Cursor;

import com.meltavex.mobile.android.network.talk.db.orm.ActiveAndroid;

public final class SQLiteUtils {
    public static Cursor querySql(String sql) {
        return ActiveAndroid.getDatabase().rawQuery(sql, null);
    }
}

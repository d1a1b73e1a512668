/*
 * Opens the emotion database file at schema version 3 and creates its table from
 * EmotionDbContract.createSql.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class EmotionDbHelper extends SQLiteOpenHelper {

	public final static String DBNAME = "emotion.db";
	public final static int VERSION = 3;

	public EmotionDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	public EmotionDbHelper(Context context) {
		super(context, DBNAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(EmotionDbContract.createSql);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// An upgrade drops the emotions table and then recreates it, so every stored emotion is
		// lost whenever VERSION is raised.
		if (newVersion > oldVersion) {
			db.execSQL("DROP TABLE IF EXISTS emotions");
		}
		onCreate(db);

	}

}

/*
 * Opens the chat SQLite database "renren.db" at version 1 through one shared static instance.
 * Creating the database defines no tables here, and an upgrade only records the version it came
 * from, which getOldVersion returns.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ChatDbHelper extends SQLiteOpenHelper {

	private static int dbVersion = 1;
	// 单例
	private static ChatDbHelper instance = null;
	private int oldVersion = 0;

	// 构造器
	public ChatDbHelper(Context context) {
		super(context, "renren.db", null, dbVersion);
	}

	/**
	 * The instance keeps the first Context passed in; later calls return that same object whatever
	 * Context they pass.
	 */
	public static synchronized ChatDbHelper getInstance(Context context) {
		if (instance == null) {
			instance = new ChatDbHelper(context);
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		this.oldVersion = oldVersion;
	}

	public int getOldVersion() {
		return oldVersion;
	}

}

/*
 * Wraps the app's "info_store" SharedPreferences as a lazily created singleton with typed getters
 * and setters. Reads go to the preferences directly, and every setter writes through one shared
 * Editor and commits right away.
 */
package com.meltavex.rrquiz.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.meltavex.rrquiz.base.QuizUpApplication;

/**
 * 简单的键值存储 (SharedPreferences).
 */
public class InfoStore {
    /**
     * Created on first use from the application context, then reused.
     */
    private static InfoStore instance;

    public SharedPreferences mSharedPreferences;
    public SharedPreferences.Editor mEditor;

    private InfoStore(Context context) {
        mSharedPreferences = context.getSharedPreferences("info_store", Context.MODE_PRIVATE);
        // One editor is kept and reused for every write.
        mEditor = mSharedPreferences.edit();
    }

    /**
     * Being synchronized, concurrent first calls still create only one instance.
     */
    public static synchronized InfoStore getInstance() {
        if (instance == null) {
            instance = new InfoStore(QuizUpApplication.getContext());
        }
        return instance;
    }

    public boolean getBooleanInfo(String key, boolean defValue) {
        return mSharedPreferences.getBoolean(key, defValue);
    }

    public void setBooleanInfo(String key, boolean value) {
        // commit writes to disk before returning, so the value is stored once the call ends.
        mEditor.putBoolean(key, value).commit();
    }

    public int getIntInfo(String key, int defValue) {
        return mSharedPreferences.getInt(key, defValue);
    }

    public void setIntInfo(String key, int value) {
        mEditor.putInt(key, value).commit();
    }

    public String getStringInfo(String key) {
        // A missing key returns an empty string rather than null.
        return mSharedPreferences.getString(key, "");
    }

    public void setStringInfo(String key, String value) {
        mEditor.putString(key, value).commit();
    }
}

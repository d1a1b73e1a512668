package com.ralnevio.v4.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.meltavex.rrquiz.util.TokenType;

/**
 * The app's stored session values (ticket, login type, bind flags) in the "prefs_util" file.
 */
public class PrefsUtil {

    private static final String PREFS = "prefs_util";
    private static final String KEY_LOGIN_TOKEN_TYPE = "login_token_type";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String readStringInfo(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void writeStringInfo(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    /** -1 when nothing is stored under key. */
    public static long readLongInfo(Context context, String key) {
        return prefs(context).getLong(key, -1);
    }

    /** The type of the last sign-in, NULL (guest) when none is stored. */
    public static TokenType readLoginTokenType(Context context) {
        int ordinal = prefs(context).getInt(KEY_LOGIN_TOKEN_TYPE, TokenType.NULL.ordinal());
        return TokenType.values()[ordinal];
    }
}

/*
 * Names the columns of the emotions table and gives its CREATE TABLE statement. EmotionCache reads
 * cursor columns by these names.
 */
package com.meltavex.rrquiz.ui.emotion.common;

public class EmotionDbContract {

    public static final String TABLENAME = "emotions";
    public static final String _ID = "_id";
    public static final String URL = "url";
    public static final String EMOTION = "emotion";
    public static final String IMG = "img";
    public static final String _DATA = "_data";
    public static final String SIZE = "size";
    public static final String TIME = "time";

    /**
     * The emotion column is UNIQUE ON CONFLICT REPLACE, so inserting a name that already exists
     * replaces the old row instead of failing. Size is stored as INTEGER but read back as a string
     * and parsed by EmotionCache.
     */
    public static String createSql = "CREATE TABLE IF NOT EXISTS emotions ("
            + _ID + " INTEGER PRIMARY KEY autoincrement,"
            + URL + " TEXT,"
            + EMOTION + " TEXT  UNIQUE ON CONFLICT REPLACE,"
            + IMG + " BLOB,"
            + SIZE + " INTEGER,"
            + _DATA + " TEXT,"
            + TIME + " LONG);";
}

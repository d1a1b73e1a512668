package com.ralnevio.v4.gamedata;

import android.net.Uri;

import com.ralnevio.v4.emotion.EmotionProvider;

/**
 * The content Uri of the emoticon table (EmotionProvider, declared in the manifest).
 */
public class EmotionUriProvider {
    private static final EmotionUriProvider INSTANCE = new EmotionUriProvider();

    private final Uri uri = Uri.parse("content://" + EmotionProvider.AUTHORITY + "/emotions");

    public static EmotionUriProvider getInstance() {
        return INSTANCE;
    }

    public Uri getUri() {
        return uri;
    }
}

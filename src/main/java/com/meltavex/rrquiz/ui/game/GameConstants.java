package com.meltavex.rrquiz.ui.game;

import android.os.Handler;
import android.os.Looper;

/**
 * The waiting screen's modes and the handler its view work is posted to.
 */
public class GameConstants {

    public static final String TAG = "Game";

    public static final Handler uiHandler = new Handler(Looper.getMainLooper());

    /** A random match on a topic. */
    public static final int RANDOM_PK = 1;

    /** A challenge this player sends to a friend. */
    public static final int STARTING_CHALLENGE = 2;

    /** A friend's challenge this player accepted. */
    public static final int ACCEPT_CHALLENGE = 3;
}

/*
 * A DB request whose finish callback is moved to the main looper, so the subclass hook runs on the
 * UI thread after the DB work is done on the event thread.
 */
package com.meltavex.mobile.android.network.talk.eventhandler;

import android.os.Handler;
import android.os.Looper;

/**
 * 在db修改之后, 会在UI线程回调
 */
public abstract class DBInUiRequest<MODEL, ARG> extends DBRequest<MODEL, ARG> {
    final Handler kUIHandler = new Handler(Looper.getMainLooper());

    public DBInUiRequest(ARG arg) {
        super(arg);
    }

    @Override
    public final void onDbOperationFinish(final ARG arg, final MODEL model) {
        // The callback is posted rather than called directly so it leaves the event thread; any
        // Throwable from the hook is printed and swallowed instead of reaching the main looper.
        kUIHandler.post(new Runnable() {
            public void run() {
                try {
                    onDbOperationFinishInUI(arg, model);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public abstract void onDbOperationFinishInUI(ARG arg, MODEL model);
}

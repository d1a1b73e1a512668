package com.meltavex.rrquiz;

import com.meltavex.rrquiz.base.QuizUpApplication;

import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.Executor;

/**
 * The app's QuizUpApplication for the tests that bring no server (robolectric.properties names
 * it): the start's sign-in (StartupTask) is not run and the server settings point at a loopback
 * port where nothing listens, so that no test reaches the addresses built into the app. Tests of
 * the start use StandInApp.
 */
public class NoServerApp extends QuizUpApplication {

    @Override
    public void onCreate() {
        getSharedPreferences("ServerConfig", MODE_PRIVATE).edit().putString("httpServer", "http://127.0.0.1:1")
                .putString("talkServer", "http://127.0.0.1:1").commit();
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
            }
        });
        try {
            super.onCreate();
        } finally {
            ShadowPausedAsyncTask.overrideExecutor(null);
        }
    }
}

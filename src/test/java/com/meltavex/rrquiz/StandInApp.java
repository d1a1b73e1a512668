package com.meltavex.rrquiz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.meltavex.mobile.android.network.talk.TalkManager;
import com.meltavex.mobile.android.network.talk.eventhandler.EventHandlerThread;
import com.meltavex.mobile.android.network.talk.messagecenter.ConnectionManager;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.StartupTask;
import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.gamedata.UserManager;

import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stub.api.ApiServer;
import stub.api.TalkRoutes;

/**
 * The app's QuizUpApplication, pointed (prefs ServerConfig) at the stand-in API server on loopback
 * before its onCreate runs, so that the start's sign-in reaches the stand-in.
 */
public class StandInApp extends QuizUpApplication {

    public static ApiServer server;

    @Override
    public void onCreate() {
        // a new process: UserManager opens the preferences of this start, not of an earlier test's
        ReflectionHelpers.setStaticField(UserManager.class, "prefs", null);
        ReflectionHelpers.setStaticField(UserManager.class, "prefsEditor", null);
        // nor a chat link that an earlier test's late start opened, nor its player: this start
        // opens its own link, and awaitTalkLink waits for this start's hand-over
        ConnectionManager.stop();
        ReflectionHelpers.setField(TalkManager.INSTANCE, "mUserId", 0L);
        server = new ApiServer();
        try {
            String url = server.start();
            getSharedPreferences("ServerConfig", MODE_PRIVATE).edit().putString("talkServer", url).commit();
            ApiServer.pointApp(this, url);
            ApiClient.m_talk_apiUrl = url;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /** Waits until the start has signed the guest in. */
    public static void awaitSignIn() throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return StartupTask.isSignedIn();
            }
        });
    }

    /** Waits until the start has handed the signed-in player to the chat link (it ends on other threads). */
    public static void awaitTalkLink() throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return TalkManager.INSTANCE.getUserId() == AppConfig.getUserId();
            }
        });
    }

    /**
     * Stops the chat link and clears the chat library's state on its event thread, which changes
     * the action lists destory() walks.
     */
    public static void destroyTalk() throws Exception {
        TalkManager.INSTANCE.stopTalkConnection();
        final CountDownLatch done = new CountDownLatch(1);
        new Handler(EventHandlerThread.INSTANCE.mHandler.getLooper()).post(new Runnable() {
            @Override
            public void run() {
                TalkManager.INSTANCE.destory();
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    /** Ends what the start began: the chat link, the chat stand-in and the API stand-in. */
    public static void stopAll() throws Exception {
        awaitTalkLink();
        destroyTalk();
        if (TalkRoutes.talkServer != null) {
            TalkRoutes.talkServer.stop();
            TalkRoutes.talkServer = null;
        }
        server.stop();
    }

    /** Runs the main looper until condition holds (the stand-in answers on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.call());
    }
}

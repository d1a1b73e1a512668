package com.meltavex.rrquiz.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.meltavex.mobile.android.network.talk.TalkManager;
import com.meltavex.rrquiz.StandInApp;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.ui.profile.InputInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class StartupTaskTest {

    @After
    public void tearDown() throws Exception {
        StandInApp.stopAll();
    }

    /**
     * Waits for the first start's chat link, then forgets its player, so that the teardown
     * (StandInApp.awaitTalkLink) also waits for the next start's hand-over instead of stopping the
     * link before that start opens another one, which would outlive this test.
     */
    private static void expectAnotherHandOver() throws Exception {
        StandInApp.awaitTalkLink();
        ReflectionHelpers.setField(TalkManager.INSTANCE, "mUserId", 0L);
    }

    @Test
    public void secondStartReusesStoredTicket() throws Exception {
        StandInApp.awaitSignIn();
        long userId = AppConfig.getUserId();
        String ticket = AppConfig.getTicket();
        AppConfig.setTicket(null);
        expectAnotherHandOver();
        // what QuizUpApplication.onCreate starts at each start
        new StartupTask().execute();
        StandInApp.awaitSignIn();
        assertEquals(1, StandInApp.server.data.players.size());
        assertEquals(userId, AppConfig.getUserId());
        assertEquals(ticket, AppConfig.getTicket());
    }

    @Test
    public void onlyNewGuestOpensFirstRunInfo() throws Exception {
        StandInApp.awaitSignIn();
        assertEquals(InputInfoActivity.class.getName(), shadowOf(QuizUpApplication.getContext())
                .getNextStartedActivity().getComponent().getClassName());
        expectAnotherHandOver();
        new StartupTask().execute();
        StandInApp.awaitSignIn();
        assertNull(shadowOf(QuizUpApplication.getContext()).getNextStartedActivity());
    }
}

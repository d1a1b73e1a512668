/*
 * Checks AppUpdater.upgradeApp against a local ApiServer: when the server reports a newer version
 * code an alert dialog is shown, and when it reports version code 1 the handler gets
 * DOWNLOAD_IS_LATESTVERSION and an upgrade_latest_version toast appears with no dialog. The
 * answers arrive off the main thread, so the test polls while running main-looper work.
 */
package com.ralnevio.v4.gamedata;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.util.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.api.ApiData;
import stub.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AppUpdaterTest {

    private final ApiServer server = new ApiServer();
    /**
     * Filled by the test's main-looper Handler with the what code of each message AppUpdater sends
     * it.
     */
    private final List<Integer> messages = new ArrayList<Integer>();

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 500 times with 20 ms sleeps, about 10 seconds, idling the main looper each round
     * so posted results, dialogs and toasts run; it returns quietly on timeout, so each caller
     * asserts its condition again afterwards.
     */
    private void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void upgradeCheckShowsDialogForNewerVersionAndReportsLatestOtherwise() throws Exception {
        Context context = QuizUpApplication.getContext();
        ApiServer.pointApp(context, server.start());
        ApiData.Player me = server.data.addPlayer("alice");
        context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putLong("userId", me.id).commit();
        AppConfig.setTicket(me.ticket);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                messages.add(msg.what);
            }
        };

        // The test expects version code 2 to count as newer than the installed app, and 1 as not
        // newer.
        server.data.latestVersionCode = 2;
        server.data.latestVersion = "2.0";
        AppUpdater.INSTANCE.upgradeApp(activity, handler, true);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        // Dismissing and resetting clears the shadow's latest dialog, so the null check at the end
        // sees only what the second check shows.
        ShadowAlertDialog.reset();

        server.data.latestVersionCode = 1;
        AppUpdater.INSTANCE.upgradeApp(activity, handler, true);
        String latest = context.getString(R.string.upgrade_latest_version);
        waitFor(() -> messages.contains(AppUpdater.DOWNLOAD_IS_LATESTVERSION) && ShadowToast.showedToast(latest));
        assertTrue(messages.contains(AppUpdater.DOWNLOAD_IS_LATESTVERSION));
        assertTrue(ShadowToast.showedToast(latest));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}

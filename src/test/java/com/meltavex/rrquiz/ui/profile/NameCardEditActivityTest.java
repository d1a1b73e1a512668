/*
 * Robolectric tests of the name card editor, reached the way a user reaches it: from the player's
 * own profile, whose edit icon starts the editor for a result. Each test opens the profile through
 * ProfileActivityTest.open, catches the recorded start, builds the editor from that intent, edits
 * it, presses finish and hands RESULT_OK back to the profile by hand. The checks then read the
 * signed-in player's record held by the test server, and the profile's views once its reload
 * lands. The server and that record are fetched anew in setUp and the server is stopped after each
 * test.
 */
package com.meltavex.rrquiz.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.StandInApp;
import com.meltavex.rrquiz.util.AppConfig;
import com.ralnevio.v4.gamedata.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.Callable;

import stub.api.ApiData;
import stub.api.ApiServer;
import stub.api.ProfileRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class NameCardEditActivityTest {

    private ApiServer server;
    /**
     * The signed-in player's record in the server's data. Tests seed it before opening screens,
     * and read the saved values from it afterwards, so saving updates this same object.
     */
    private ApiData.Player me;

    @Before
    public void setUp() throws Exception {
        server = StandInApp.server;
        // Sign-in has to finish first, because AppConfig.getUserId only names the player to look
        // up after it.
        StandInApp.awaitSignIn();
        me = server.data.players.get(AppConfig.getUserId());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** My profile, and the name card editor its edit icon opens. */
    private NameCardEditActivity_ openEditor(ProfileActivity_ profile) {
        profile.actionIcon.performClick();
        // The shadow records the start instead of launching anything, so the editor is built by
        // hand from the recorded intent and keeps whatever extras the profile put in it.
        ShadowActivity.IntentForResult started = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(NameCardEditActivity_.class.getName(), started.intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the editor's views and fields are ready to use
        // on return.
        return Robolectric.buildActivity(NameCardEditActivity_.class, started.intent).setup().get();
    }

    private static void saveAndReturn(final NameCardEditActivity_ editor, ProfileActivity_ profile) throws Exception {
        editor.findViewById(R.id.btn_finish).performClick();
        // Saving is asynchronous, and the editor only starts finishing once the server has
        // answered, so the result code is read after this wait.
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return editor.isFinishing();
            }
        });
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // receiveResult finds the request code of the earlier start by matching this intent, so it
        // must name the same editor class. Delivering it runs the profile's result handling, which
        // reloads the profile.
        shadowOf(profile).receiveResult(new Intent(profile, NameCardEditActivity_.class), Activity.RESULT_OK, null);
    }

    @Test
    public void editedNameSchoolAndTitleAreSavedAndShownAfterReload() throws Exception {
        // School 7 is the only school whose name starts with "Tsing", so the search below should
        // list exactly one row. The two titles make position 1 "Quiz Master".
        ProfileRoutes.of(server).schools.put(7L, "Tsinghua University");
        ProfileRoutes.of(server).titles.put(me.id, Arrays.asList("Scholar", "Quiz Master"));
        final ProfileActivity_ profile = ProfileActivityTest.open(0);
        final NameCardEditActivity_ editor = openEditor(profile);
        editor.nameEdit.setText("Alice");

        // Clicking the school field opens a search dialog, read back as the newest dialog.
        editor.schoolText.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.school_input)).setText("Tsing");
        dialog.findViewById(R.id.school_search).performClick();
        final ListView schools = (ListView) dialog.findViewById(R.id.school_list);
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return schools.getAdapter().getCount() == 1;
            }
        });
        // Row 0 is the single match, so picking it should save id 7 along with the school's full
        // name.
        schools.performItemClick(null, 0, 0);

        // The title list fills asynchronously after this click. The wait below needs both titles
        // present before position 1 can be picked.
        editor.findViewById(R.id.profile_title_more).performClick();
        final ListView titles = (ListView) editor.titleListContainer;
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return titles.getAdapter().getCount() == 2;
            }
        });
        titles.performItemClick(null, 1, 1);

        saveAndReturn(editor, profile);
        assertEquals("Alice", me.name);
        assertEquals("Tsinghua University", me.schoolName);
        // The id comes from the picked search row, not from the typed text.
        assertEquals(7L, me.schoolId);
        assertEquals("Quiz Master", me.title);
        // Waiting on the name alone is enough, because the same reload fills the school and title
        // views.
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "Alice".equals(profile.nameText.getText().toString());
            }
        });
        assertEquals("Tsinghua University", profile.schoolNameText.getText().toString());
        assertEquals("Quiz Master", profile.titleText.getText().toString());
    }

    @Test
    public void chosenAvatarIsUploadedSavedAndShown() throws Exception {
        final ProfileActivity_ profile = ProfileActivityTest.open(0);
        final NameCardEditActivity_ editor = openEditor(profile);
        // A real 40 by 40 PNG in the editor's cache directory gives the pick result a file the
        // editor can read and upload.
        File picture = new File(editor.getCacheDir(), "avatar.png");
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        editor.avatarImage.performClick();
        // Item 1 of the avatar chooser is expected to open the gallery, which the ACTION_PICK
        // check on the next start confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked file's Uri comes back as the result data, as a gallery would return it.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // imageUrls stays null until the upload has answered, so it marks the end of the
                // upload.
                return editor.imageUrls != null;
            }
        });
        assertEquals(1, ProfileRoutes.of(server).uploads.size());
        String largeUrl = editor.imageUrls.get("largeUrl");
        // The upload is the first one the server has taken, so its path carries 1.
        assertTrue(largeUrl.endsWith("/img/upload/1/large"));

        saveAndReturn(editor, profile);
        assertEquals(largeUrl, me.largeUrl);
        // the profile's reload has come back (else it would store this player in the next test's start)
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return largeUrl.equals(UserManager.INSTANCE.mMyself.mHeadUrl)
                        && profile.avatarImage.getDrawable() instanceof BitmapDrawable;
            }
        });
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        // A known non-empty name lets the test show that the refused save left the server
        // untouched.
        me.name = "alice";
        final ProfileActivity_ profile = ProfileActivityTest.open(0);
        NameCardEditActivity_ editor = openEditor(profile);
        // Spaces alone count as an empty name.
        editor.nameEdit.setText("   ");
        editor.findViewById(R.id.btn_finish).performClick();
        // Nothing is expected to happen, so there is no condition to poll. A short sleep gives any
        // stray request time to answer, and draining the main looper runs whatever it posted.
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(editor.isFinishing());
        assertEquals("alice", me.name);
    }
}

/*
 * Drives the question-contribution form under Robolectric against the API server held by
 * StandInApp, covering a text question that then shows in the contributor's list, an image
 * question whose picture is uploaded first, three validation refusals, and a draft kept across
 * leaving. Most tests open the form, choose History then Ancient in the topic tree screen through
 * pickTopics, and set the question and four answers through fill before submitting or leaving.
 * Refusals are read back from the dialog screen the form starts, through errorShown. setUp seeds
 * the topics that pickTopics expects, and tearDown stops the server.
 */
package com.meltavex.rrquiz.ui.contribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.StandInApp;
import com.meltavex.rrquiz.ui.TopicTreeActivity_;
import com.meltavex.rrquiz.ui.view.DialogActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import stub.api.ApiData;
import stub.api.ApiServer;
import stub.api.ContributionRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ContributionQuestionActivityTest {

    /**
     * Shared server from StandInApp; tests read its data to see what the form actually sent.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInApp.server;
        // Sign-in is awaited before topics are seeded and any screen is built, so both happen in a
        // signed-in session.
        StandInApp.awaitSignIn();
        // History (1) and Music (2) have parent 0 and form the first level of two rows; Ancient
        // (11) under History is the single second-level row pickTopics waits for.
        server.data.addTopic(1, 0, "History");
        server.data.addTopic(11, 1, "Ancient");
        server.data.addTopic(2, 0, "Music");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Picks History, then Ancient, in the topic picker the first topic opens. */
    private static void pickTopics(ContributionQuestionActivity_ form) throws Exception {
        form.findViewById(R.id.question_topic_one_layout).performClick();
        // The click starts the picker for a result; this same intent both builds the picker and
        // later carries its result back to the form.
        Intent start = shadowOf(form).getNextStartedActivityForResult().intent;
        final TopicTreeActivity_ picker = Robolectric.buildActivity(TopicTreeActivity_.class, start).setup().get();
        final ListView topics = (ListView) picker.findViewById(R.id.lv_topic_tree);
        // Topics arrive asynchronously, so the test polls until both first-level rows are loaded
        // before clicking.
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return topics.getAdapter().getCount() == 2;
            }
        });
        // Row 0 is History; clicking it takes it as the first topic and makes the list load its
        // children.
        topics.performItemClick(null, 0, 0);
        // the first level leaves at once, so none of its rows can be picked as the second topic
        assertEquals(0, topics.getAdapter().getCount());
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return topics.getAdapter().getCount() == 1 && "Ancient".equals(topics.getAdapter().getItem(0));
            }
        });
        // Choosing the second level ends the pick, so the picker finishes with its result set.
        topics.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        // The picker's result intent is handed to the form by hand through the shadow, which fills
        // both topic views.
        shadowOf(form).receiveResult(start, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("History", form.firstTopicView.getText().toString());
        assertEquals("Ancient", form.secondTopicView.getText().toString());
    }

    /**
     * answers[0] is the correct answer and answers[1] to answers[3] are the wrong ones; fewer than
     * four answers throws ArrayIndexOutOfBoundsException.
     */
    private static void fill(ContributionQuestionActivity form, String question, String... answers) {
        form.questionEdit.setText(question);
        form.correctAnswerEdit.setText(answers[0]);
        form.wrongAnswer1Edit.setText(answers[1]);
        form.wrongAnswer2Edit.setText(answers[2]);
        form.wrongAnswer3Edit.setText(answers[3]);
    }

    /**
     * Builds and runs the form up to resumed without any intent extras.
     */
    private static ContributionQuestionActivity_ open() {
        return Robolectric.buildActivity(ContributionQuestionActivity_.class).setup().get();
    }

    @Test
    public void textQuestionIsAddedAndShowsInMyList() throws Exception {
        // Starting from the contribution list gives the add button's real intent for the form and
        // leaves the list alive to show the new entry later.
        ActivityController<ContributionActivity> listController = Robolectric.buildActivity(ContributionActivity.class).setup();
        final ContributionActivity list = listController.get();
        list.findViewById(R.id.contribution_add_btn).performClick();
        Intent start = shadowOf(list).getNextStartedActivity();
        // The list is paused and stopped as it would be once covered by the form.
        listController.pause().stop();
        final ContributionQuestionActivity_ form = Robolectric.buildActivity(ContributionQuestionActivity_.class, start).setup().get();
        pickTopics(form);
        fill(form, "Who built the pyramids?", "Egyptians", "Romans", "Greeks", "Vikings");
        form.submitButton.performClick();
        // Submission is asynchronous; waiting also for the button to be enabled again means the
        // form has handled the reply before its fields are checked.
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.data.contributions.size() == 1 && form.submitButton.isEnabled();
            }
        });
        // The single stored contribution is under key 1; its topic is 11, the second, narrower
        // topic, not History.
        ApiData.Contribution c = server.data.contributions.get(1);
        assertEquals(11, c.topicId);
        assertEquals("Egyptians", c.options[0]);
        // A successful submit clears the question field.
        assertEquals("", form.questionEdit.getText().toString());
        form.finish();
        // Restarting and resuming the list makes it fetch again, and the new question appears as
        // its only row.
        listController.restart().resume();
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.adapter.getCount() == 1;
            }
        });
        assertEquals("Who built the pyramids?", list.adapter.getItem(0).mTitle);
    }

    @Test
    public void imageQuestionUploadsItsPictureFirst() throws Exception {
        final ContributionQuestionActivity_ form = open();
        pickTopics(form);
        form.imageModeButton.performClick();
        // A real 58 by 24 PNG is written to the cache directory so the picked URI points at a
        // readable picture.
        File picture = new File(form.getCacheDir(), "question.png");
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(58, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        form.imagePreview.performClick();
        // Item 1 of the preview's chooser dialog is the one that starts the ACTION_PICK request
        // checked below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick result carries the file URI of the picture written above.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        fill(form, "Which city?", "Rome", "Paris", "Oslo", "Cairo");
        form.submitButton.performClick();
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.data.contributions.size() == 1;
            }
        });
        // Exactly one upload is recorded, and the stored image URL is the server's path for
        // contribution 1.
        assertEquals(1, ContributionRoutes.of(server).uploads.size());
        assertEquals(server.url() + "/img/contribute/1", server.data.contributions.get(1).imgUrl);
    }

    @Test
    public void tooLongQuestionAndEqualAnswersAreRefusedWithTheirMessages() throws Exception {
        ContributionQuestionActivity_ form = open();
        pickTopics(form);
        // The question has 51 characters, one more than the 50 that fills the message's %d, so the
        // form refuses it.
        fill(form, "123456789012345678901234567890123456789012345678901", "a", "b", "c", "d");
        form.submitButton.performClick();
        // errorShown consumes the dialog intent, so each check reads only the dialog from its own
        // submit.
        assertEquals(form.getString(R.string.contribution_question_exceed_hint).replace("%d", "50"), errorShown(form));
        // "a " with a trailing space counts as equal to "a", so answers are compared without
        // surrounding spaces.
        fill(form, "Which one?", "a", "b", "a ", "d");
        form.submitButton.performClick();
        assertEquals(form.getString(R.string.contribution_question_submit_all_differ), errorShown(form));
        // In image mode with no picture chosen, the still valid text is refused with the image
        // message.
        form.imageModeButton.performClick();
        form.submitButton.performClick();
        assertEquals(form.getString(R.string.contribution_error_image_text), errorShown(form));
        // None of the three refused submits reached the server.
        assertEquals(0, server.data.contributions.size());
    }

    /** The text of the error dialog the form opened; its button closes it. */
    private static String errorShown(Activity form) {
        // The form shows errors by starting a dialog screen; its intent is taken and the screen
        // built by hand.
        Intent intent = shadowOf(form).getNextStartedActivity();
        DialogActivity_ dialog = Robolectric.buildActivity(DialogActivity_.class, intent).setup().get();
        View view = dialog.findViewById(R.id.contribution_error_view);
        String text = ((TextView) view.findViewById(R.id.msgText)).getText().toString();
        // Tapping the button must finish the dialog screen.
        view.findViewById(R.id.knowButton).performClick();
        assertTrue(dialog.isFinishing());
        return text;
    }

    @Test
    public void draftSurvivesLeavingAndReopening() throws Exception {
        ActivityController<ContributionQuestionActivity_> controller =
                Robolectric.buildActivity(ContributionQuestionActivity_.class).setup();
        ContributionQuestionActivity_ form = controller.get();
        pickTopics(form);
        // The last two answers are left empty; an incomplete draft is still kept.
        fill(form, "Half done", "one", "two", "", "");
        // Destroying the form entirely and opening a new one without extras shows that the text
        // and both topics are restored from the kept draft.
        controller.pause().stop().destroy();
        ContributionQuestionActivity_ again = open();
        assertEquals("Half done", again.questionEdit.getText().toString());
        assertEquals("two", again.wrongAnswer1Edit.getText().toString());
        assertEquals("Ancient", again.secondTopicView.getText().toString());
    }
}

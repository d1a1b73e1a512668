/*
 * Runs a form where a user contributes a multiple-choice quiz question, either as text or with an
 * attached image, picks two topics and submits it to the server. onSubmitClick validates the form;
 * a text question goes straight to submitQuestion, while an image question is first JPEG-encoded
 * and sent through uploadImage, whose returned URL is then passed to submitQuestion. The submit
 * button is disabled before any network call and re-enabled on every listener outcome. The whole
 * form, including mode, topics and image path, is written to InfoStore in onDestroy and read back
 * at the end of initViews, so an unfinished draft survives leaving the screen. Images arrive from
 * the camera or gallery through onActivityResult and are scaled to fit 580 by 240 and rotated by
 * the degree ImageUtils reports before being previewed.
 */
package com.meltavex.rrquiz.ui.contribution;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnevio.v4.api.ApiClient;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.ui.TopicTreeActivity_;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.ui.view.DialogActivity;
import com.meltavex.rrquiz.ui.view.ScrollViewHideSoftInput;
import com.meltavex.rrquiz.ui.view.TopTitleBar;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.ImageUtils;
import com.meltavex.rrquiz.util.InfoStore;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.RrQuizUtils;
import com.meltavex.rrquiz.util.SoundManager;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ContributionQuestionActivity extends BaseActivity {
    /**
     * Serves as the log tag for every error here and also as an intent extra key set to true when
     * the topic tree is opened from this screen.
     */
    public static final String CONTRIBUTION_TAG = "contribution";

    /**
     * Extra key passed as true with every topic-tree request started from this screen.
     */
    public static final String CONTRIBUTION_BROADCAST_TAG = "contribution_broadcast";

    public static final int CHOOSE_ONLY_TOPIC_TWO = 5;

    /**
     * Extra flag added when the second-topic picker is opened after a first topic exists; it
     * travels with the topicName and topicId extras.
     */
    public static final String CONTRIBUTION_ONLY_TOPIC_TWO = "contribution_only_topic_two";

    protected TopTitleBar titleBar;

    protected Button textModeButton;

    protected Button imageModeButton;

    protected ImageView imagePreview;

    protected EditText questionEdit;

    protected TextView questionCounter;

    protected Button submitButton;

    protected EditText correctAnswerEdit;

    protected EditText wrongAnswer1Edit;

    protected EditText wrongAnswer2Edit;

    protected EditText wrongAnswer3Edit;

    protected TextView firstTopicView;

    protected TextView secondTopicView;

    protected View textModeLayout;

    protected View imageModeLayout;

    protected ScrollViewHideSoftInput scrollView;

    /***
     * 图片ppath缓存路径
     */
    static final String photoDirPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "Photo";

    String lastImageName;

    /**
     * Path of the image currently previewed; an empty string means none, and saveDraft stores it
     * so restoreDraft can reload the file later.
     */
    private String imagePath;

    /**
     * true if text, otherwise image
     */
    boolean isTextMode = true;

    /**
     * True if user selected an image
     */
    private boolean hasImage = false;

    /**
     * user selected image bitmap
     */
    private Bitmap imageBitmap = null;

    /**
     * AlertDialog to let user select an image to attach
     */
    private Dialog choiceDialog = null;

    /**
     * Id of the first chosen topic; -1 means none, and restoreDraft shows a saved topic name only
     * when its id is not -1.
     */
    private int topicId1 = -1;

    /**
     * Id of the second topic, which is the only topic id sent with the question in submitQuestion.
     */
    private int topicId2 = -1;

    /**
     * File name of the camera output inside photoDirPath; the camera branch of the chooser
     * replaces it with a time-based name and request code 2 rebuilds the same path from it, so it
     * must not change between the two.
     */
    String tempImageName = "temp.jpg";

    /**
     * Placeholder preview image, decoded once by resetForm and reused afterwards; recycled in
     * onDestroy.
     */
    private Bitmap defaultBitmap = null;

    /**
     * Taken from the application context when the activity object is built; used for all strings
     * and colors in this class.
     */
    Resources resources = QuizUpApplication.getContext().getResources();

    /**
     * Decodes the image bounded by 580 by 240 through ImageUtils; any exception is logged and null
     * is returned, which callers treat as an unreadable image.
     */
    private Bitmap loadScaledBitmap(Uri resultImageUri) {
        Bitmap bitmap = null;
        try {
            bitmap = ImageUtils.safeDecodeStream(resultImageUri, 580, 240, this);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(CONTRIBUTION_TAG, e);
        }
        return bitmap;
    }

    /**
     * show message in UI thread preventing exception
     */
    private void showMessageOnUiThread(final String prompt) {
        // Posts the message to the UI thread so the API listener callbacks can report results.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RrQuizUtils.showErrorMessage(prompt);
            }
        });
    }

    /**
     * change the submit button's state UI
     */
    private void setSubmitEnabled(final boolean enabled) {
        // Returns silently when the button is not bound yet.
        if (submitButton == null || resources == null) {
            return;
        }
        // Posted to the UI thread because it is called both from click handling and from API
        // listener callbacks; the disabled state also greys the text so a pending submission is
        // visible.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                submitButton.setEnabled(enabled);
                if (enabled) {
                    submitButton.setTextColor(resources.getColor(R.color.text_white));
                } else {
                    submitButton.setTextColor(resources.getColor(R.color.text_black_6));
                }
            }
        });
    }

    /**
     * upload the contribute image
     * 
     * @param imgeBytes
     */
    private void uploadImage(byte[] imgeBytes) {
        // Both early returns re-enable the button, because onSubmitClick disabled it just before
        // calling here.
        if (!RrQuizUtils.checkNet(this, false)) {
            setSubmitEnabled(true);
            return;
        }
        if (AppConfig.getUserId() < 0) {
            setSubmitEnabled(true);
            return;
        }
        // Success means the result object holds the uploaded image URL as a String; only then is
        // submitQuestion called with it, so the question is sent after the image upload finishes.
        // Any other outcome just re-enables submit, with no message.
        ApiClient.uploadContributionImage(new IUiListener() {
            @Override
            public void onComplete(ServiceResult result) {
                DataObj updateObj = result.getResultObj();
                if (updateObj != null && updateObj.getObj() != null) {
                    String imageUrl = (String) updateObj.getObj();
                    submitQuestion(imageUrl);
                } else {
                    setSubmitEnabled(true);
                }
            }

            @Override
            public boolean beforeRun() {
                return true;
            }

            @Override
            public void onFail(ServiceResult result, Exception e) {
                setSubmitEnabled(true);
            }
        }, AppConfig.getUserId(), imgeBytes);
    }

    /**
     * convert bitmap to jpeg data bytes
     */
    private byte[] toJpegBytes(Bitmap bitmap) {
        // Encodes at JPEG quality 100; a null bitmap or an exception during compression yields
        // null, which onSubmitClick reports as a missing image.
        byte[] dataBytes = null;
        if (bitmap != null) {
            try {
                ByteArrayOutputStream outStream = new java.io.ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                dataBytes = outStream.toByteArray();
            } catch (Exception e) {
                Logger.e(CONTRIBUTION_TAG, e);
                dataBytes = null;
            }
        }
        return dataBytes;
    }

    /**
     * upload the question to server
     * 
     * @param imageUrl
     */
    private void submitQuestion(String imageUrl) {
        // Called directly with an empty URL for text questions and from uploadImage with the
        // returned URL for image questions; like uploadImage, it re-enables submit when there is
        // no network or no user id.
        if (!RrQuizUtils.checkNet(this, true)) {
            setSubmitEnabled(true);
            return;
        }
        if (AppConfig.getUserId() < 0) {
            setSubmitEnabled(true);
            return;
        }
        // Besides the user id, the request carries only topicId2, the question, the correct
        // answer, the three wrong answers and the image URL; the texts are read from the fields as
        // typed, not trimmed.
        ApiClient.addContributionQuestion(new IUiListener() {
            /**
             * succeed if ret > 0
             */
            @Override
            public void onComplete(ServiceResult result) {
                // Expects an Integer question id in the result; an id above zero counts as success
                // and clears the form through resetForm, anything else shows the failure string,
                // and both paths re-enable submit.
                Integer questionId = (Integer) result.getResultObj().getObj();
                int id = questionId.intValue();
                if (id > 0) {
                    showMessageOnUiThread(resources.getString(R.string.contribution_question_info_submit_success));
                    // upload success clear this form
                    resetForm();
                } else { // show failure message
                    showMessageOnUiThread(resources.getString(R.string.contribution_question_info_submit_fail));
                }
                setSubmitEnabled(true);
            }

            @Override
            public void onFail(ServiceResult result, Exception e) {
                setSubmitEnabled(true);
            }

            @Override
            public boolean beforeRun() {
                return true;
            }
        }, AppConfig.getUserId(), questionEdit.getText().toString(), topicId2, correctAnswerEdit.getText().toString(),
                wrongAnswer1Edit.getText().toString(), wrongAnswer2Edit.getText().toString(),
                wrongAnswer3Edit.getText().toString(), imageUrl);
    }

    /**
     * update hint messages of each answer edittext
     * 
     * @param inTextMode
     */
    private void updateHints(boolean inTextMode) {
        // Each hint gets a formatted length note appended: 12 characters in text mode and 7 in
        // image mode, the same limits onSubmitClick enforces.
        String hintCorrectAsnwer = resources.getString(R.string.contribution_question_correct_answer_hint);
        String hintWrongAsnwer = resources.getString(R.string.contribution_question_wrong_answer_hint);
        String hintTextFormate = resources.getString(R.string.contribution_question_info_text_limit_hint);
        String contenxtString = "";
        if (inTextMode) {
            contenxtString = String.format(hintTextFormate, 12);
        } else {
            contenxtString = String.format(hintTextFormate, 7);
        }
        correctAnswerEdit.setHint(hintCorrectAsnwer + contenxtString);
        wrongAnswer1Edit.setHint(hintWrongAsnwer + contenxtString);
        wrongAnswer2Edit.setHint(hintWrongAsnwer + contenxtString);
        wrongAnswer3Edit.setHint(hintWrongAsnwer + contenxtString);
    }

    /**
     * show failure message
     */
    private void showContributionError(String message) {
        // Failures while opening the error dialog are only logged, so a validation message can
        // never crash the screen.
        try {
            DialogActivity.showContributionErrorDialog(this, message, null);
        } catch (Exception e) {
            Logger.e(CONTRIBUTION_TAG, e);
        }
    }

    /**
     * update text limit display
     * 
     * @param inTextMode
     */
    private void updateLimitDisplay(boolean inTextMode) {
        // Runs on every keystroke through the text watchers. The question counter shows the
        // remaining characters out of 50 in text mode or 19 in image mode; for example 45 typed
        // characters in text mode shows 5, and anything over the maximum shows 0 in the warning
        // color.
        int questionMaxLength = 0;
        int answerMaxLength = 0;
        if (inTextMode) {
            questionMaxLength = 50;
            answerMaxLength = 13;
        } else {
            questionMaxLength = 19;
            answerMaxLength = 8;
        }

        // update the remaining question length
        String actualOrginQuestion = questionEdit.getText().toString();
        int actualQuestionLength = actualOrginQuestion.length();
        if (actualQuestionLength > questionMaxLength) {
            questionCounter.setText("0" + resources.getString(R.string.contribution_limit_num_sequfix));
            questionCounter.setTextColor(resources.getColor(R.color.bg_color_y));
        } else {
            questionCounter.setText((questionMaxLength - actualQuestionLength)
                    + resources.getString(R.string.contribution_limit_num_sequfix));
            questionCounter.setTextColor(resources.getColor(R.color.gray_bg));
        }

        // update the remaining answer length
        String correctAnswer = correctAnswerEdit.getText().toString();
        // An answer turns the warning color once its length reaches 13 in text mode or 8 in image
        // mode, which is the first length onSubmitClick rejects under its limits of 12 and 7.
        if (correctAnswer.length() >= answerMaxLength) {
            correctAnswerEdit.setTextColor(resources.getColor(R.color.bg_color_y));
        } else {
            correctAnswerEdit.setTextColor(resources.getColor(R.color.text_black_4));
        }

        String wrongAnswer1 = wrongAnswer1Edit.getText().toString();
        if (wrongAnswer1.length() >= answerMaxLength) {
            wrongAnswer1Edit.setTextColor(resources.getColor(R.color.bg_color_y));
        } else {
            wrongAnswer1Edit.setTextColor(resources.getColor(R.color.text_black_4));
        }

        String wrongAnswer2 = wrongAnswer2Edit.getText().toString();
        if (wrongAnswer2.length() >= answerMaxLength) {
            wrongAnswer2Edit.setTextColor(resources.getColor(R.color.bg_color_y));
        } else {
            wrongAnswer2Edit.setTextColor(resources.getColor(R.color.text_black_4));
        }

        String wrongAnswer3 = wrongAnswer3Edit.getText().toString();
        if (wrongAnswer3.length() >= answerMaxLength) {
            wrongAnswer3Edit.setTextColor(resources.getColor(R.color.bg_color_y));
        } else {
            wrongAnswer3Edit.setTextColor(resources.getColor(R.color.text_black_4));
        }
    }

    /**
     * show selected image
     * 
     * @param path
     */
    private void loadSelectedImage(String path) {
        // When the file does not exist imagePath is cleared, so saveDraft does not store the
        // missing path.
        File file = new File(path);
        if (file.exists()) {
            // The rotation degree is read from the file before decoding so the bitmap can be
            // turned upright after scaling.
            int degree = ImageUtils.getPictureDegree(path);
            imageUri = Uri.fromFile(file);
            if (imageUri != null) {
                Bitmap tempBitmap = loadScaledBitmap(imageUri);
                // When decoding fails only the error message is shown; imageBitmap, hasImage and
                // the preview keep their previous state.
                if (tempBitmap == null) {
                    RrQuizUtils.showErrorMessage(resources.getString(R.string.contribution_question_image_error_hint));
                } else {
                    // resizeImage fits the bitmap to 580 by 240; when rotation returns a different
                    // bitmap the unrotated one is recycled, while a returned same object is kept
                    // as is.
                    Bitmap scaledBitmap = ImageUtils.resizeImage(tempBitmap, 580, 240, true);
                    if (degree != 0 && scaledBitmap != null) {
                        Bitmap rotatedBitmap = ImageUtils.rotaingImageView(degree, scaledBitmap);
                        if (rotatedBitmap != null && !scaledBitmap.equals(rotatedBitmap)) {
                            if (scaledBitmap != null && !scaledBitmap.isRecycled()) {
                                scaledBitmap.recycle();
                            }
                            scaledBitmap = rotatedBitmap;
                        }
                    }
                    hasImage = true;
                    imagePath = path;
                    // The previous selection is recycled only after the new bitmap is ready, and
                    // the preview is then switched to the new one.
                    if (imageBitmap != null && !imageBitmap.isRecycled()) {
                        imageBitmap.recycle();
                    }
                    imageBitmap = scaledBitmap;
                    imagePreview.setBackgroundResource(R.color.bg_text_white);
                    imagePreview.setImageBitmap(imageBitmap);
                }
            }
        } else {
            imagePath = "";
        }
    }

    /**
     * see whether the string is only a blank string
     */
    private boolean isBlank(String string) {
        // Only the space character counts as blank, so tabs or line breaks make a string
        // non-blank; an empty string gives true, "   " gives true and " a" gives false.
        boolean isBlank = true;
        for (int n = 0; n < string.length(); ++n) {
            if (string.charAt(n) != ' ') {
                isBlank = false;
                break;
            }
        }
        return isBlank;
    }

    /**
     * show select image popup dialog
     */
    private void showImageChooser() {
        // The dialog is built once and reused on later calls; its items are take photo, select
        // photo and cancel, matching which values 0, 1 and any other.
        if (choiceDialog != null) {
            choiceDialog.show();
        } else {
            try {
                String[] stringArray = new String[] { resources.getString(R.string.take_photo),
                        resources.getString(R.string.select_photo), resources.getString(R.string.cancel) };
                choiceDialog = new AlertDialog.Builder(this).setItems(stringArray, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            // 拍照
                            dismissImageChooser();
                            // A time-based name gives each photo its own file; the camera writes
                            // there through EXTRA_OUTPUT and request code 2 reads it back.
                            tempImageName = System.currentTimeMillis() + ".jpg";
                            File dir = new File(photoDirPath);
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            File file = new File(photoDirPath + File.separator + tempImageName);
                            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                            Uri uri = Uri.fromFile(file);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            startActivityForResult(intent, 2);
                        } else if (which == 1) {
                            // 选择图片
                            dismissImageChooser();
                            // Picks the gallery intent by platform version: below 19 a GET_CONTENT
                            // chooser for openable images, from 19 on a PICK on the external
                            // images collection; every branch returns under request code 1.
                            if (Build.VERSION.SDK_INT < 11) {
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                intent.setType("image/*");
                                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
                            } else {
                                Intent intent;
                                if (Build.VERSION.SDK_INT < 19) {
                                    intent = new Intent(Intent.ACTION_GET_CONTENT);
                                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                                    intent.setType("image/*");
                                    startActivityForResult(intent.createChooser(intent, ""), 1);
                                } else {
                                    intent = new Intent(Intent.ACTION_PICK,
                                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    intent.setType("image/*");
                                    startActivityForResult(intent, 1);
                                }
                            }
                        } else {
                            dismissImageChooser();
                        }
                    }
                }).create();
                choiceDialog.setCancelable(true);
                choiceDialog.show();
            } catch (Exception e) {
                // Any failure while building or showing the dialog is reported as a generic image
                // error and logged.
                RrQuizUtils.showErrorMessage(resources.getString(R.string.imagedeal_get_error_hint));
                Logger.e(CONTRIBUTION_TAG, e);
            }
        }
    }

    /**
     * dismiss image chooser
     */
    final void dismissImageChooser() {
        if (choiceDialog != null) {
            choiceDialog.dismiss();
        }
    }

    /**
     * restore the user edited question
     */
    private void restoreDraft() {
        try {
            InfoStore dataStore = InfoStore.getInstance();
            // Mode defaults to text when no draft was saved. The buttons get the same styling
            // onTextModeClick and onImageModeClick apply, and the local limits 50 and 12 or 19 and
            // 7 match those in onSubmitClick.
            isTextMode = dataStore.getBooleanInfo("text_or_image", true);
            updateHints(isTextMode);
            int questionMaxLength;
            int answerMaxLength;

            // update mode
            if (isTextMode) {
                imagePreview.setVisibility(View.GONE);
                textModeButton.setBackgroundColor(resources.getColor(R.color.white));
                textModeButton.setTextColor(resources.getColor(R.color.bg_text_white));
                imageModeButton.setBackgroundColor(resources.getColor(R.color.bg_text_white));
                imageModeButton.setTextColor(resources.getColor(R.color.white));
                questionMaxLength = 50;
                answerMaxLength = 12;
            } else {
                imagePreview.setVisibility(View.VISIBLE);
                textModeButton.setBackgroundColor(resources.getColor(R.color.bg_text_white));
                textModeButton.setTextColor(resources.getColor(R.color.white));
                imageModeButton.setBackgroundColor(resources.getColor(R.color.white));
                imageModeButton.setTextColor(resources.getColor(R.color.bg_text_white));
                questionMaxLength = 19;
                answerMaxLength = 7;
            }

            // show preview of selected image, if path exists
            String maybePath = dataStore.getStringInfo("image_path");
            // An image is restored only when its saved path still exists, using the same decode,
            // scale and rotate steps as loadSelectedImage; hasImage and imagePath are set only if
            // a bitmap was produced.
            if (!TextUtils.isEmpty(maybePath)) {
                File file = new File(maybePath);
                if (file.exists()) {
                    int degree = ImageUtils.getPictureDegree(maybePath);
                    imageUri = Uri.fromFile(file);
                    // The previous bitmap is recycled before the field is overwritten, freeing its
                    // memory.
                    if (imageBitmap != null && !imageBitmap.isRecycled()) {
                        imageBitmap.recycle();
                    }
                    imageBitmap = loadScaledBitmap(imageUri);
                    Bitmap scaledBitmap = ImageUtils.resizeImage(imageBitmap, 580, 240, true);
                    if (degree != 0 && scaledBitmap != null) {
                        Bitmap rotatedBitmap = ImageUtils.rotaingImageView(degree, scaledBitmap);
                        if (rotatedBitmap != null) {
                            if (!scaledBitmap.equals(rotatedBitmap)) {
                                imageBitmap = rotatedBitmap;
                                if (scaledBitmap != null && !scaledBitmap.isRecycled()) {
                                    scaledBitmap.recycle();
                                    scaledBitmap = null;
                                }
                            } else {
                                imageBitmap = scaledBitmap;
                            }
                        } else {
                            imageBitmap = scaledBitmap;
                        }
                    } else {
                        imageBitmap = scaledBitmap;
                    }
                    if (imageBitmap != null) {
                        imagePreview.setBackgroundResource(R.color.bg_text_white);
                        imagePreview.setImageBitmap(imageBitmap);
                        hasImage = true;
                        imagePath = maybePath;
                    }
                }
            }

            // update topic
            topicId1 = dataStore.getIntInfo("topic_id_1", -1);
            topicId2 = dataStore.getIntInfo("topic_id_2", -1);
            String maybeTopic = dataStore.getStringInfo("topic_1");
            if (!TextUtils.isEmpty(maybeTopic) && topicId1 != -1) {
                firstTopicView.setText(maybeTopic);
            }
            maybeTopic = dataStore.getStringInfo("topic_2");
            if (!TextUtils.isEmpty(maybeTopic) && topicId2 != -1) {
                secondTopicView.setText(maybeTopic);
            }

            // update user input question
            String maybeQuestion = dataStore.getStringInfo("question");
            // The counter follows the same rule as updateLimitDisplay: remaining characters, or 0
            // in the warning color when the saved text is too long; with no saved question the
            // full maximum is shown.
            String seqfixString = resources.getString(R.string.contribution_limit_num_sequfix);
            if (!TextUtils.isEmpty(maybeQuestion)) {
                questionEdit.setText(maybeQuestion);
                // Places the cursor at the end of the restored question.
                questionEdit.setSelection(maybeQuestion.length());
                if (maybeQuestion.length() <= questionMaxLength) {
                    questionCounter.setText((questionMaxLength - maybeQuestion.length()) + seqfixString);
                } else {
                    questionCounter.setText("0" + seqfixString);
                    questionCounter.setTextColor(resources.getColor(R.color.bg_color_y));
                }
            } else {
                questionCounter.setText(questionMaxLength + seqfixString);
            }

            // update user input answer correct
            String maybeCorrectAnswer = dataStore.getStringInfo("correct_answer");
            // Saved answers longer than the answer limit are colored as warnings right away, using
            // the same threshold as updateLimitDisplay.
            if (!TextUtils.isEmpty(maybeCorrectAnswer)) {
                correctAnswerEdit.setText(maybeCorrectAnswer);
                if (maybeCorrectAnswer.length() > answerMaxLength) {
                    correctAnswerEdit.setTextColor(resources.getColor(R.color.bg_color_y));
                }
            }

            // update user input answer wrong1
            String maybeWrongAnswer1 = dataStore.getStringInfo("wrong_answer_1");
            if (!TextUtils.isEmpty(maybeWrongAnswer1)) {
                wrongAnswer1Edit.setText(maybeWrongAnswer1);
                if (maybeWrongAnswer1.length() > answerMaxLength) {
                    wrongAnswer1Edit.setTextColor(resources.getColor(R.color.bg_color_y));
                }
            }

            // update user input answer wrong2
            String maybeWrongAnswer2 = dataStore.getStringInfo("wrong_answer_2");
            if (!TextUtils.isEmpty(maybeWrongAnswer2)) {
                wrongAnswer2Edit.setText(maybeWrongAnswer2);
                if (maybeWrongAnswer2.length() > answerMaxLength) {
                    wrongAnswer2Edit.setTextColor(resources.getColor(R.color.bg_color_y));
                }
            }

            // update user input answer wrong3
            String maybeWrongAnswer3 = dataStore.getStringInfo("wrong_answer_3");
            if (!TextUtils.isEmpty(maybeWrongAnswer3)) {
                wrongAnswer3Edit.setText(maybeWrongAnswer3);
                if (maybeWrongAnswer3.length() > answerMaxLength) {
                    wrongAnswer3Edit.setTextColor(resources.getColor(R.color.bg_color_y));
                }
            }
        } catch (Exception e) {
            Logger.e(CONTRIBUTION_TAG, e);
        }
    }

    /**
     * Presist the user edited question
     */
    private void saveDraft() {
        // Every field is written, even empty ones, so a cleared form replaces an older draft; an
        // empty or null imagePath is stored as an empty string, which restoreDraft skips.
        try {
            InfoStore dataStore = InfoStore.getInstance();
            dataStore.setBooleanInfo("text_or_image", isTextMode);
            dataStore.setStringInfo("question", questionEdit.getText().toString());
            if (TextUtils.isEmpty(imagePath)) {
                dataStore.setStringInfo("image_path", "");
            } else {
                dataStore.setStringInfo("image_path", imagePath);
            }
            dataStore.setStringInfo("correct_answer", correctAnswerEdit.getText().toString());
            dataStore.setStringInfo("wrong_answer_1", wrongAnswer1Edit.getText().toString());
            dataStore.setStringInfo("wrong_answer_2", wrongAnswer2Edit.getText().toString());
            dataStore.setStringInfo("wrong_answer_3", wrongAnswer3Edit.getText().toString());
            dataStore.setStringInfo("topic_1", firstTopicView.getText().toString());
            dataStore.setStringInfo("topic_2", secondTopicView.getText().toString());
            dataStore.setIntInfo("topic_id_1", topicId1);
            dataStore.setIntInfo("topic_id_2", topicId2);
        } catch (Exception e) {
            Logger.e(CONTRIBUTION_TAG, e);
        }
    }

    /**
     * Clears the form after a successful submission. The preview is switched to the lazily decoded
     * placeholder before the selected bitmap is recycled, so the view never draws a recycled
     * bitmap, and both topic ids go back to -1.
     */
    @SuppressLint("NewApi")
    final void resetForm() {
        questionEdit.setText("");
        if (defaultBitmap == null) {
            defaultBitmap = BitmapFactory.decodeResource(resources, R.drawable.bg_login_qqsina_icon);
        }
        imagePreview.setImageBitmap(defaultBitmap);
        hasImage = false;
        if (imageBitmap != null && !imageBitmap.isRecycled()) {
            imageBitmap.recycle();
            imageBitmap = null;
        }
        imagePath = "";
        correctAnswerEdit.setText("");
        wrongAnswer1Edit.setText("");
        wrongAnswer2Edit.setText("");
        wrongAnswer3Edit.setText("");
        firstTopicView.setText("");
        secondTopicView.setText("");
        topicId1 = -1;
        topicId2 = -1;
    }

    /**
     * return true if both topics are selected
     */
    final boolean hasTopics() {
        // Topics count as chosen when both views hold text; the topic ids themselves are not
        // checked.
        String topic1 = firstTopicView.getText().toString();
        String topic2 = secondTopicView.getText().toString();
        return !TextUtils.isEmpty(topic1) && !TextUtils.isEmpty(topic2);
    }

    private void hideKeyboard() {
        // Uses the scroll view's window token, so scrollView must already be bound.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(scrollView.getWindowToken(), 0);
    }

    protected void initViews() {
        // Keeps the keyboard hidden on entry and resizes the layout instead of covering it when
        // the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        titleBar.setBackOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ContributionQuestionActivity.this.finish();
            }
        });
        // Each of the five edit fields re-runs updateLimitDisplay for the current mode on every
        // change, so counters and colors stay current while typing.
        questionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLimitDisplay(isTextMode);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        correctAnswerEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLimitDisplay(isTextMode);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        wrongAnswer1Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLimitDisplay(isTextMode);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        wrongAnswer2Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLimitDisplay(isTextMode);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        wrongAnswer3Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLimitDisplay(isTextMode);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs after the watchers are attached, so the setText calls inside restoreDraft also
        // trigger updateLimitDisplay.
        restoreDraft();
    }

    @SuppressLint("NewApi")
    protected void onTextModeClick() {
        // Acts only when actually switching modes; it restyles the buttons, hides the preview and
        // recomputes counters and hints for the text limits.
        if (!isTextMode) {
            SoundManager.getInstance().playSound(1, 3, 0);
            imagePreview.setVisibility(View.GONE);
            textModeButton.setBackgroundColor(resources.getColor(R.color.white));
            textModeButton.setTextColor(resources.getColor(R.color.bg_text_white));
            imageModeButton.setBackgroundColor(resources.getColor(R.color.bg_text_white));
            imageModeButton.setTextColor(resources.getColor(R.color.white));
            isTextMode = true;
            updateLimitDisplay(isTextMode);
            updateHints(isTextMode);
        }
    }

    @SuppressLint("NewApi")
    protected void onImageModeClick() {
        // Mirror of onTextModeClick: shows the preview and switches counters and hints to the
        // image-mode limits.
        if (isTextMode) {
            SoundManager.getInstance().playSound(1, 3, 0);
            imagePreview.setVisibility(View.VISIBLE);
            textModeButton.setBackgroundColor(resources.getColor(R.color.bg_text_white));
            textModeButton.setTextColor(resources.getColor(R.color.white));
            imageModeButton.setBackgroundColor(resources.getColor(R.color.white));
            imageModeButton.setTextColor(resources.getColor(R.color.bg_text_white));
            isTextMode = false;
            updateLimitDisplay(isTextMode);
            updateHints(isTextMode);
        }
    }

    protected void onImagePreviewClick() {
        SoundManager.getInstance().playSound(1, 3, 0);
        // Image selection is blocked until both topics are chosen, with the same error string used
        // for a missing topic on submit.
        if (!hasTopics()) {
            showContributionError(getString(R.string.contribution_error_first));
            return;
        }
        showImageChooser();
    }

    protected void onFirstTopicClick() {
        SoundManager.getInstance().playSound(1, 3, 0);
        // Opens the topic tree under request code 4; the chosen topics come back through
        // onActivityResult.
        Intent intent = new Intent(this, TopicTreeActivity_.class);
        intent.putExtra(CONTRIBUTION_TAG, true);
        intent.putExtra(CONTRIBUTION_BROADCAST_TAG, true);
        startActivityForResult(intent, 4);
    }

    protected void onSecondTopicClick() {
        SoundManager.getInstance().playSound(1, 3, 0);
        Intent intent = new Intent(this, TopicTreeActivity_.class);
        // When a first topic is already set, its name and id go along with the only-topic-two flag
        // so the picker can start from that topic.
        if (topicId1 != -1 && !TextUtils.isEmpty(firstTopicView.getText().toString())) {
            Bundle mBundle = new Bundle();
            mBundle.putString("topicName", firstTopicView.getText().toString());
            mBundle.putInt("topicId", topicId1);
            intent.putExtras(mBundle);
            intent.putExtra(CONTRIBUTION_ONLY_TOPIC_TWO, true);
        }
        intent.putExtra(CONTRIBUTION_BROADCAST_TAG, true);
        intent.putExtra(CONTRIBUTION_TAG, true);
        startActivityForResult(intent, 4);
    }

    protected void onSubmitClick() {
        try {
            SoundManager.getInstance().playSound(1, 3, 0);
            // topics must be selected
            String topic1 = firstTopicView.getText().toString();
            String topic2 = secondTopicView.getText().toString();
            if (TextUtils.isEmpty(topic1)) {
                showContributionError(resources.getString(R.string.contribution_error_first));
                return;
            } else if (TextUtils.isEmpty(topic2)) {
                showContributionError(resources.getString(R.string.contribution_error_first));
                return;
            }
            // question must exists
            String question = questionEdit.getText().toString();
            if (TextUtils.isEmpty(question) || isBlank(question)) {
                showContributionError(resources.getString(R.string.contribution_question_question_empty_hint));
                return;
            }
            // question length must not exceed the mode's limit
            int maxQuestionLength = 0;
            String questionLimit = "";
            if (isTextMode) {
                questionLimit = resources.getString(R.string.contribution_limit_text_hint);
                maxQuestionLength = 50;
            } else {
                questionLimit = resources.getString(R.string.contribution_limit_image_hint);
                maxQuestionLength = 19;
            }

            // Length counts the untrimmed text, so surrounding spaces use up the limit; a
            // 50-character text question passes and 51 fails.
            if (question.length() > maxQuestionLength) {
                showContributionError(String.format(resources.getString(R.string.contribution_question_exceed_hint),
                        maxQuestionLength));
                return;
            }

            // Image mode needs both the selection flag and a loaded bitmap.
            if (!isTextMode && (!hasImage || imageBitmap == null)) {
                showContributionError(resources.getString(R.string.contribution_error_image_text));
                return;
            }

            // correct answer must not be empty
            String correctAnswer = correctAnswerEdit.getText().toString();
            String[] multipleChoices = { "", "", "", "" };
            if (TextUtils.isEmpty(correctAnswer) || isBlank(correctAnswer)) {
                showContributionError(resources.getString(R.string.contribution_question_answer_empty_hint));
                return;
            }

            // answer length limit depends on the mode
            int maxAnswerLength = 0;
            if (isTextMode) {
                maxAnswerLength = 12;
            } else {
                maxAnswerLength = 7;
            }
            // The answer-length message is the mode's limit text followed by the formatted answer
            // limit, for example with 12 in text mode.
            String answerLimitHint = questionLimit + String.format(resources.getString(R.string.contribution_limit_answert_hint), maxAnswerLength);
            if (correctAnswer.length() > maxAnswerLength) {
                showContributionError(answerLimitHint);
                return;
            }
            // Trimmed copies go into multipleChoices only for the uniqueness check; submitQuestion
            // later reads the fields as typed.
            multipleChoices[0] = correctAnswer.trim();

            // wrong answer1 must not be empty
            String wrongAnswer1 = wrongAnswer1Edit.getText().toString();
            if (TextUtils.isEmpty(wrongAnswer1) || isBlank(wrongAnswer1)) {
                showContributionError(resources.getString(R.string.contribution_question_answer_empty_hint));
                return;
            } else if (wrongAnswer1.length() > maxAnswerLength) {
                showContributionError(answerLimitHint);
                return;
            }
            multipleChoices[1] = wrongAnswer1.trim();

            // wrong answer2 must not be empty
            String wrongAnswer2 = wrongAnswer2Edit.getText().toString();
            if (TextUtils.isEmpty(wrongAnswer2) || isBlank(wrongAnswer2)) {
                showContributionError(resources.getString(R.string.contribution_question_answer_empty_hint));
                return;
            } else if (wrongAnswer2.length() > maxAnswerLength) {
                showContributionError(answerLimitHint);
                return;
            }
            multipleChoices[2] = wrongAnswer2.trim();

            // wrong answer3 must not be empty
            String wrongAnswer3 = wrongAnswer3Edit.getText().toString();
            if (TextUtils.isEmpty(wrongAnswer3) || isBlank(wrongAnswer3)) {
                showContributionError(resources.getString(R.string.contribution_question_answer_empty_hint));
                return;
            } else if (wrongAnswer3.length() > maxAnswerLength) {
                showContributionError(answerLimitHint);
                return;
            }
            multipleChoices[3] = wrongAnswer3.trim();

            // options must be different
            for (int outer = 0; outer < multipleChoices.length - 1; ++outer) {
                for (int inner = outer + 1; inner < multipleChoices.length; ++inner) {
                    if (multipleChoices[outer].equals(multipleChoices[inner])) {
                        showContributionError(resources.getString(R.string.contribution_question_submit_all_differ));
                        return;
                    }
                }
            }

            // commit
            if (isTextMode) {
                setSubmitEnabled(false);
                submitQuestion("");
            } else {
                byte[] imageBytes = toJpegBytes(imageBitmap);
                if (imageBytes == null) {
                    showContributionError(resources.getString(R.string.contribution_error_image_text));
                    return;
                }
                setSubmitEnabled(false);
                uploadImage(imageBytes);
            }
        } catch (Exception e) {
            Logger.e(CONTRIBUTION_TAG, e);
        }
    }

    /**
     * URI of the last image file loaded, set by loadSelectedImage and restoreDraft.
     */
    private Uri imageUri;

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // The result code is not consulted; each case decides from the returned data or from
            // whether the file exists.
            switch (requestCode) {
            // Gallery pick: the URI is resolved to a file path with ImageUtils.getImagePath,
            // falling back to getPathWithNewApi; when neither yields a path nothing changes.
            case 1:
                if (null != data) {
                    Uri selectedPhotoUri = data.getData();
                    if (selectedPhotoUri != null) {
                        String selectedImagePath = ImageUtils.getImagePath(selectedPhotoUri, this);
                        if (!TextUtils.isEmpty(selectedImagePath)) {
                            imagePath = selectedImagePath;
                            loadSelectedImage(imagePath);
                        } else {
                            selectedImagePath = ImageUtils.getPathWithNewApi(this, selectedPhotoUri);
                            if (!TextUtils.isEmpty(selectedImagePath)) {
                                imagePath = selectedImagePath;
                                loadSelectedImage(imagePath);
                            }
                        }
                    }
                }
                break;
            // Camera: the photo path is rebuilt from tempImageName, and only an existing file is
            // loaded.
            case 2:
                String takePhotoPath = photoDirPath + File.separator + tempImageName;
                if (new File(takePhotoPath).exists()) {
                    imagePath = takePhotoPath;
                    loadSelectedImage(imagePath);
                }
                break;
            // Reloads the current imagePath when one is set.
            case 3:
                if (!TextUtils.isEmpty(imagePath)) {
                    loadSelectedImage(imagePath);
                }
                break;
            // Topic tree result: each topic is taken only when both its name and a valid id are
            // present, so a result carrying only the second topic leaves the first one unchanged.
            case 4:
                if (data != null) {
                    String topic_1 = data.getStringExtra("first_topic_name");
                    int topicId_1 = data.getIntExtra("first_topic_id", -1);
                    if (!TextUtils.isEmpty(topic_1) && topicId_1 != -1) {
                        firstTopicView.setText(topic_1);
                        topicId1 = topicId_1;
                    }
                    String topic_2 = data.getStringExtra("second_topic_name");
                    int topicId_2 = data.getIntExtra("second_topic_id", -1);
                    if (!TextUtils.isEmpty(topic_2) && topicId_2 != -1) {
                        secondTopicView.setText(topic_2);
                        topicId2 = topicId_2;
                    }
                }
                break;
            }
        } catch (Exception e) {
            Logger.e(CONTRIBUTION_TAG, e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * backup on exit
     */
    @Override
    public void onDestroy() {
        // The draft is saved before the bitmaps are recycled; if resetForm ran after a successful
        // submit, the cleared form is what gets stored.
        saveDraft();
        if (imageBitmap != null && !imageBitmap.isRecycled()) {
            imageBitmap.recycle();
        }
        if (defaultBitmap != null && !defaultBitmap.isRecycled()) {
            defaultBitmap.recycle();
        }
        super.onDestroy();
    }

    /**
     * Hide it when touching another element in this activity
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch the activity itself receives dismisses the soft keyboard before normal
        // handling continues.
        hideKeyboard();
        return super.onTouchEvent(event);
    }

}

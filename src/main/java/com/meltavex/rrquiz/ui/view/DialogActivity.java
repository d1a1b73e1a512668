/*
 * Shows one of five small dialogs (an image share form, a contribution error notice, a challenge
 * refusal notice, an incoming challenge prompt and an achievement notice) inside one activity,
 * picking the layout from the DIALOG_STYLE extra. Each static show method stores its arguments in
 * static fields and starts DialogActivity_ in a new task. Once the content view exists,
 * setupDialogView reads the style, records it in dialogType and fills the matching view from those
 * statics. onDestroy uses dialogType to clear the same statics. For the refusal, challenge and
 * achievement dialogs it also sends NEXT_CHALLENGE_MSG to the caller's handler so the caller can
 * continue. Because the state is static, a second show call of one kind made before the first
 * dialog closes replaces the first one's arguments.
 */
package com.meltavex.rrquiz.ui.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.manager.AchievementManager;
import com.ralnevio.v4.manager.PushMessageManager;
import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.quiz.ShareContent;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.ImageUtils;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.RrQuizUtils;
import com.meltavex.rrquiz.util.img.BitmapUtils;
import com.meltavex.rrquiz.util.img.RoundedImageView;
import com.meltavex.rrquiz.util.img.recycling.AutoAttachRecyclingImageView;

import java.io.ByteArrayOutputStream;

public class DialogActivity extends BaseActivity {

	/**
	 * Message code sent to a caller's handler when a refusal, challenge or achievement dialog is
	 * destroyed, so the caller can move on to its next step.
	 */
	public static final int NEXT_CHALLENGE_MSG = 0;

	/**
	 * Intent extra key whose value should equal one of the five names below; an empty value makes
	 * onCreate finish, and an unknown value sets up no view.
	 */
	public static final String DIALOG_STYLE = "dialog_style";

	public static final String RENREN_DIALOG = "RennShareDialog";
	public static final String CONTRIBUTION_ERROR_DIALOG = "ContributionErrorDialog";
	public static final String REJECT_CHALLENGE_DIALOG = "RejectChallengeDialog";
	public static final String CHALLENGE_PUSH_DIALOG = "ChallengePushDialog";
	public static final String ACHIEVEMENT_OBTAIN_DIALOG = "AchievementObtainDialog";
	/**
	 * True from onCreate to onDestroy of a refusal, challenge or achievement dialog; the share and
	 * contribution error dialogs leave it untouched (see setDialogShowing).
	 */
	public static boolean mIsDialogShowing = false;

	protected View shareView;
	protected View contributionErrorView;
	protected View rejectChallengeView;
	protected View challengePushView;
	protected View achievementView;

	/**
	 * Share dialog arguments, set by showRennShareDialog before the activity starts and cleared in
	 * clearRennShareState; the handler and ShareContent reach the new instance through these
	 * statics rather than through Intent extras.
	 */
	static Handler rennShareHandler = null;
	private static String rennShareImagePath = null;
	private static ShareContent rennShareData = null;
	/**
	 * This instance's copy of the share image, replaced by a scaled copy in scaleShareImage and
	 * released by recycleShareImage.
	 */
	private Bitmap shareBitmap = null;

	private static String contributionErrorMessage = null;
	private static String contributionErrorButtonText = null;
	static Handler rejectChallengeHandler = null;
	private static String rejectChallengeMessage = null;

	private static Handler challengePushHandler = null;
	private static RequestParams challengePushMessage = null;

	static Handler achievementHandler = null;
	static String achievementTitle = null;
	private static String achievementDescription = null;
	private static String achievementImageUrl = null;
	/**
	 * Blocks showAchievementObtainDialog from starting a second achievement dialog; it is set
	 * there and reset in dismissAchievementObtain.
	 */
	public static boolean mIsShowingAchievementObtainDialog = false;

	/**
	 * When true, the matching dismiss method skips sending NEXT_CHALLENGE_MSG; achievementHandled
	 * is reset to false each time the achievement view is set up.
	 */
	boolean rejectChallengeHandled = false;
	boolean achievementHandled = false;

	/**
	 * Stays -1 until setupDialogView recognises the style, then holds 0 for share, 1 for
	 * contribution error, 2 for refusal, 3 for challenge push and 4 for achievement; onDestroy
	 * branches on it, so an unrecognised style clears nothing.
	 */
	private int dialogType = -1;

	/**
	 * 上传并分享图片
	 */
	final void shareImage(String content, Button shareBtn,
			String defaultContent) {
		// Without a network connection only an error message is shown and no upload starts.
		if (!RrQuizUtils.checkNet(this, false)) {
			RrQuizUtils
					.showErrorMessage(getResources().getString(R.string.rr_net_prompt));
		} else {
			ShareUploadResponseHandler handler = new ShareUploadResponseHandler(
					this);

			// content is a file path; the file is decoded and compressed to JPEG bytes, and the
			// decoded bitmap is recycled straight away because only the bytes are uploaded.
			byte[] data = null;
			if (content != null) {
				Bitmap bitmap = BitmapUtils.decodeFile(content);
				data = compressBitmap(bitmap);
				if (bitmap != null) {
					if (!bitmap.isRecycled()) {
						bitmap.recycle();
					}
				}
			}

			// If content is null or decoding or compression failed, data stays null and nothing
			// happens. Otherwise the button is switched to the waiting text and colour, with the
			// enabled flag false, before the upload starts.
			if (data != null) {
				Resources res = getResources();
				ImageUtils.setBtnEnablity(shareBtn, res
						.getString(R.string.waiting), res
						.getColor(R.color.rr_quiz_light_pink), false);
				ApiClient.shareUploadImage(handler, AppConfig.getUserId(),
						data, defaultContent);
			}
		}
	}

	/**
	 * 设置是否显示Dialog
	 * 
	 * @param flag
	 */
	private void setDialogShowing(boolean flag) {
		Intent dialogIntent = getIntent();

		String dialogType = dialogIntent.getStringExtra(DIALOG_STYLE);

		// Only these three styles toggle the shared flag; onCreate calls this with true and
		// onDestroy with false, and each call reads the style from the Intent again.
		if (REJECT_CHALLENGE_DIALOG.equals(dialogType)
				|| CHALLENGE_PUSH_DIALOG.equals(dialogType)
				|| ACHIEVEMENT_OBTAIN_DIALOG.equals(dialogType)) {
			mIsDialogShowing = flag;
		}
	}

	private byte[] compressBitmap(Bitmap bitmap) {
		byte[] data = null;
		if (bitmap != null) {
			try {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// Quality 100 keeps full JPEG quality; any exception is logged and null is
				// returned, which shareImage treats as nothing to upload.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
				data = baos.toByteArray();
			} catch (Exception e) {
				Logger.e("shiyan", e);
			}
		}
		return data;
	}

	private void setupRennShareView() {
		shareView.setVisibility(View.VISIBLE);

		// The view is made visible first, but with no share data the activity just finishes.
		if (rennShareData == null) {
			finish();
			return;
		}

		shareBitmap = rennShareData.imageData;
		String defaultContent = rennShareData.description;
		final String imageId = rennShareData.imageLocalPath;

		RoundedImageView imageLogoView = (RoundedImageView) shareView
				.findViewById(R.id.imageLogoView);
		// The logo comes from the imagePath passed to showRennShareDialog, while the share button
		// listener receives imageLocalPath from the share data.
		imageLogoView.loadImage(rennShareImagePath);

		final Button shareBtn = (Button) shareView.findViewById(R.id.share);
		final Button publishBtn = (Button) shareView
				.findViewById(R.id.publish);
		Button closeBtn = (Button) shareView
				.findViewById(R.id.close);

		final EditText editText = (EditText) shareView
				.findViewById(R.id.contributionContent);

		shareBtn.setOnClickListener(new ShareButtonClickListener(
				this, imageId, shareBtn, editText));

		publishBtn.setOnClickListener(new PublishButtonClickListener(this));

		closeBtn.setOnClickListener(new CloseButtonClickListener(this));

		// The share image view is looked up on the whole activity, not inside shareView; the
		// bitmap is scaled before it is shown.
		ImageView shareImageView = (ImageView) findViewById(R.id.shareImageView);
		if (shareBitmap != null) {
			scaleShareImage();
			shareImageView.setImageBitmap(shareBitmap);
		}

		if (!TextUtils.isEmpty(defaultContent)) {
			editText.setText(defaultContent);
		}

	}

	/**
	 * 缩放分享图片大小
	 */
	private void scaleShareImage() {
		if (shareBitmap != null && !shareBitmap.isRecycled()) {
			int widthOrig = shareBitmap.getWidth();
			int heightOrig = shareBitmap.getHeight();
			int width = ImageUtils.dip2px(this, 180.0F);

			Matrix matrix = new Matrix();
			// 计算缩放比例
			float bili = ((float) width) / heightOrig;
			// The same factor on both axes scales the height to the 180 dp target and keeps the
			// aspect ratio. For example, if dip2px gives 360 px and the bitmap is 720×480, the
			// factor is 360/480 = 0.75 and the copy is 540×360.
			matrix.postScale(bili, bili);
			Bitmap bitmap = Bitmap.createBitmap(shareBitmap, 0, 0, widthOrig,
					heightOrig, matrix, true);
			// The source is recycled once a new copy exists, and shareBitmap then holds the copy.
			if (bitmap != shareBitmap) {
				shareBitmap.recycle();
			}
			shareBitmap = bitmap;
		}
	}

	final void recycleShareImage() {
		// Missing or already recycled bitmaps are skipped, so a second call does nothing.
		if (shareBitmap != null && !shareBitmap.isRecycled()) {
			shareBitmap.recycle();
			shareBitmap = null;
		}
	}

	/**
	 * Runs from onDestroy for the share dialog, so these static arguments are not carried into the
	 * next share dialog.
	 */
	private void clearRennShareState() {
		rennShareHandler = null;
		rennShareImagePath = null;
		rennShareData = null;
		recycleShareImage();
		shareBitmap = null;
	}

	private void setupContributionErrorView() {
		contributionErrorView.setVisibility(View.VISIBLE);

		Button knowBtn = (Button) contributionErrorView
				.findViewById(R.id.knowButton);
		TextView msgView = (TextView) contributionErrorView
				.findViewById(R.id.msgText);

		// An empty or missing message finishes the activity; the button keeps its layout text
		// unless a non-empty buttonText was supplied.
		if (TextUtils.isEmpty(contributionErrorMessage)) {
			finish();
		} else {
			msgView.setText(contributionErrorMessage);
			if (!TextUtils.isEmpty(contributionErrorButtonText)) {
				knowBtn.setText(contributionErrorButtonText);
			}

			knowBtn.setOnClickListener(new ContributionErrorKnowListener(this));
		}
	}

	/**
	 * Clears the message; this dialog has no handler to signal (the refusal dialog's handler is
	 * left to that dialog).
	 */
	private void dismissContributionError() {
		contributionErrorMessage = null;
		contributionErrorButtonText = null;
	}

	private void setupRejectChallengeView() {
		rejectChallengeView.setVisibility(View.VISIBLE);

		TextView msgView = (TextView) rejectChallengeView
				.findViewById(R.id.msgText);
		Button okBtn = (Button) rejectChallengeView
				.findViewById(R.id.confirmBtn);

		// An empty message leaves the layout's own text in place; the confirm button is wired in
		// either case.
		if (!TextUtils.isEmpty(rejectChallengeMessage)) {
			msgView.setText(rejectChallengeMessage);
		}

		okBtn.setOnClickListener(new RejectConfirmListener(this));

	}

	private void dismissRejectChallenge() {
		// The handler is signalled only while rejectChallengeHandled is false; the statics are
		// cleared in either case.
		if (rejectChallengeHandler != null && !rejectChallengeHandled) {
			rejectChallengeHandler.sendEmptyMessage(NEXT_CHALLENGE_MSG);
		}
		rejectChallengeHandler = null;
		rejectChallengeMessage = null;
	}

	private void setupChallengePushView() {
		challengePushView.setVisibility(View.VISIBLE);

		if (challengePushMessage == null) {
			finish();
		} else {
			// The pushed message is read for "message", "topicName" and "challengeId". The topic
			// line is the challenge_topics string followed by the topic name, and the challenge id
			// goes to the accept and look-at listeners.
			String message = challengePushMessage.getString("message");
			String topicName = getResources()
					.getString(R.string.challenge_topics)
					+ challengePushMessage.getString("topicName");
			final long challengeId = challengePushMessage.getNum("challengeId");

			TextView msgView = (TextView) challengePushView
					.findViewById(R.id.msgText);
			TextView topicView = (TextView) challengePushView
					.findViewById(R.id.topicName);
			msgView.setText(message);
			topicView.setText(topicName);

			Button rejectBtn = (Button) challengePushView
					.findViewById(R.id.reject);
			Button acceptBtn = (Button) challengePushView
					.findViewById(R.id.accept);
			Button lookAtBtn = (Button) challengePushView
					.findViewById(R.id.lookAt);

			acceptBtn.setOnClickListener(new AcceptChallengeListener(
					this, challengeId));

			rejectBtn.setOnClickListener(new RejectChallengeListener(
					this));

			lookAtBtn.setOnClickListener(new LookAtChallengeListener(
					this, challengeId));

		}
	}

	/**
	 * 通知消息为已读
	 */
	final void notifyPushMessagesRead() {
		// Clears the reminder flag in PushMessageManager and broadcasts the home-screen push
		// action with remind=false, so receivers of that action can update.
		PushMessageManager.INSTANCE.setRemind(false);
		Intent intent = new Intent();
		intent.setAction("com.meltavex.rrquiz.home.HomeActivity.pushMessages");
		intent.putExtra("remind", false);
		sendBroadcast(intent);
	}

	private void dismissChallengePush() {
		// Unlike the refusal and achievement dialogs, this signals the handler whenever one was
		// given; no handled flag is checked.
		if (challengePushHandler != null) {
			challengePushHandler.sendEmptyMessage(NEXT_CHALLENGE_MSG);
		}
		challengePushHandler = null;
		challengePushMessage = null;
	}

	private void setupAchievementObtainView() {
		achievementView.setVisibility(View.VISIBLE);
		achievementHandled = false;

		TextView achievementTitleView = (TextView) achievementView
				.findViewById(R.id.achievementTitle);
		AutoAttachRecyclingImageView achievementLogoView = (AutoAttachRecyclingImageView) achievementView
				.findViewById(R.id.achievementLogoView);
		TextView infoView = (TextView) achievementView
				.findViewById(R.id.infoView);
		TextView achievementInfoView = (TextView) achievementView
				.findViewById(R.id.achievementInfo);
		Button clickMeBtn = (Button) achievementView
				.findViewById(R.id.clickMeButton);
		Button continueBtn = (Button) achievementView
				.findViewById(R.id.continueButton);

		achievementTitleView.setText(achievementTitle);
		achievementInfoView.setText(achievementDescription);
		infoView.setText("快去成就列表使用\"" + achievementTitle + "\"这个称号吧~");
		achievementLogoView.loadImage(achievementImageUrl);

		clickMeBtn.setOnClickListener(new AchievementClickMeListener(this));

		continueBtn.setOnClickListener(new AchievementContinueListener(this));

	}

	private void dismissAchievementObtain() {
		// The message is delayed by 500 ms and skipped when achievementHandled is true. Clearing
		// every field and the showing flag lets the next showAchievementObtainDialog call through.
		if (achievementHandler != null && !achievementHandled) {
			achievementHandler.sendEmptyMessageDelayed(NEXT_CHALLENGE_MSG, 500);
		}
		achievementTitle = null;
		achievementDescription = null;
		achievementImageUrl = null;
		achievementHandler = null;
		mIsShowingAchievementObtainDialog = false;
	}

	public static void showAchievementObtainDialog(Context context,
			Handler handler, String title, String description, String imageUrl) {
		// With any argument missing, no dialog is shown. A given handler is told to continue after
		// 500 ms; with no handler, the achievement listeners are cleared and AchievementManager is
		// told the game finished.
		if (handler == null || title == null || description == null
				|| imageUrl == null) {
			if (handler != null) {
				handler.sendEmptyMessageDelayed(NEXT_CHALLENGE_MSG, 500);
			} else {
				AchievementManager.INSTANCE.mAchievementPushListeners.clear();
				AchievementManager.INSTANCE.notifyGameFinished();
			}
			return;
		}
		// Starts only when no achievement dialog is pending; a call made while one is pending is
		// dropped, and its handler receives nothing.
		if (achievementTitle == null && achievementDescription == null
				&& achievementImageUrl == null && achievementHandler == null
				&& !mIsShowingAchievementObtainDialog) {
			mIsShowingAchievementObtainDialog = true;
			Intent intent = new Intent(context, DialogActivity_.class);
			achievementHandler = handler;
			achievementTitle = title;
			achievementDescription = description;
			achievementImageUrl = imageUrl;
			intent.putExtra(DIALOG_STYLE, ACHIEVEMENT_OBTAIN_DIALOG);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	/**
	 * This and the other show methods below set their statics unconditionally before starting the
	 * activity.
	 */
	public static void showChallengePushDialog(Context context,
			Handler handler, RequestParams message) {
		Intent intent = new Intent(context, DialogActivity_.class);
		intent.putExtra(DIALOG_STYLE, CHALLENGE_PUSH_DIALOG);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		challengePushHandler = handler;
		challengePushMessage = message;
		context.startActivity(intent);
	}

	public static void showContributionErrorDialog(Context context,
			String message, String buttonText) {
		Intent intent = new Intent(context, DialogActivity_.class);
		intent.putExtra(DIALOG_STYLE, CONTRIBUTION_ERROR_DIALOG);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		contributionErrorMessage = message;
		contributionErrorButtonText = buttonText;
		context.startActivity(intent);
	}

	public static void showRejectChallengeDialog(Context context,
			Handler handler, String message) {
		Intent intent = new Intent(context, DialogActivity_.class);
		intent.putExtra(DIALOG_STYLE, REJECT_CHALLENGE_DIALOG);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		rejectChallengeHandler = handler;
		rejectChallengeMessage = message;
		context.startActivity(intent);
	}

	public static void showRennShareDialog(Context context, Handler handler,
			String imagePath, ShareContent data) {
		Intent intent = new Intent(context, DialogActivity_.class);
		intent.putExtra(DIALOG_STYLE, RENREN_DIALOG);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		rennShareHandler = handler;
		rennShareImagePath = imagePath;
		rennShareData = data;
		context.startActivity(intent);
	}

	/**
	 * Called from DialogActivity_.onViewChanged after the content view is set, because each setup
	 * method uses the view fields bound there.
	 */
	protected void setupDialogView() {
		Intent dialogIntent = getIntent();

		String dialogType = dialogIntent.getStringExtra(DIALOG_STYLE);
		if (RENREN_DIALOG.equals(dialogType)) {
			this.dialogType = 0;
			setupRennShareView();
		} else if (CONTRIBUTION_ERROR_DIALOG.equals(dialogType)) {
			this.dialogType = 1;
			setupContributionErrorView();
		} else if (REJECT_CHALLENGE_DIALOG.equals(dialogType)) {
			this.dialogType = 2;
			setupRejectChallengeView();
		} else if (CHALLENGE_PUSH_DIALOG.equals(dialogType)) {
			this.dialogType = 3;
			setupChallengePushView();
		} else if (ACHIEVEMENT_OBTAIN_DIALOG.equals(dialogType)) {
			this.dialogType = 4;
			setupAchievementObtainView();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent dialogIntent = getIntent();
		// A missing Intent or an empty style finishes the activity at once.
		if (dialogIntent == null) {
			finish();
		} else {
			String dialogType = dialogIntent.getStringExtra(DIALOG_STYLE);
			if (TextUtils.isEmpty(dialogType)) {
				finish();
			} else {
//				全屏，不显示状态栏
				if (dialogType.equals(RENREN_DIALOG)
						|| dialogType.equals(REJECT_CHALLENGE_DIALOG)
						|| dialogType.equals(ACHIEVEMENT_OBTAIN_DIALOG)) {
					// The share, refusal and achievement dialogs hide the status bar; the
					// challenge push and contribution error dialogs keep it.
					Window window = getWindow();
					window.setFlags(LayoutParams.FLAG_FULLSCREEN,
							LayoutParams.FLAG_FULLSCREEN);
				}
				setDialogShowing(true);
			}
		}
	}

	@Override
	protected void onDestroy() {
		setDialogShowing(false);
		// Each branch undoes the statics that the matching show method set.
		if (dialogType == 0) {
			clearRennShareState();
		} else if (dialogType == 1) {
			dismissContributionError();
		} else if (dialogType == 2) {
			dismissRejectChallenge();
		} else if (dialogType == 3) {
			dismissChallengePush();
		} else if (dialogType == 4) {
			dismissAchievementObtain();
		}
		super.onDestroy();
	}
}

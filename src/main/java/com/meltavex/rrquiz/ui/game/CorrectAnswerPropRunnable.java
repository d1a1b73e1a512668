/*
 * Uses the correct-answer prop: selects the current question's right answer, sends prop 2 with its
 * use count and logs a purchase event. It then disables both props and the remove-question prop.
 */
package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.stat.SdkDebugConfig;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.SoundManager;

import java.util.HashMap;

class CorrectAnswerPropRunnable implements Runnable {
    final GamingActivity activity;

	CorrectAnswerPropRunnable(GamingActivity activity) {
		this.activity = activity;
	}

	public void run() {
		if (activity.mCorrectAnswerPropEnabled && activity.canUseProp(2) && activity.mGame != null) {
			// If the remove-question prop was used on this same question, both counters step back
			// so the two uses count once. Example: both counters are 1, so they drop to 0, prop 2
			// is sent with 1, and both end at 1 again.
			if (activity.mRemovePropQuestionIndex == activity.mGame.mQuestionIndex && activity.mRemovePropIndex > 0 && activity.mCorrectPropIndex > 0) {
				activity.mRemovePropIndex--;
				activity.mCorrectPropIndex--;
			}
			try {
				activity.selectAnswer(activity.mGame.mQuestionList.get(activity.mGame.mQuestionIndex).mAnswerIndex);
				activity.mGame.sendProp(2, activity.mCorrectPropIndex + 1, activity.mPropSendListener);
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("title", "正确答案");
				SdkDebugConfig.onEvent(activity, "ItemsButtonPurchased", map);
			} catch (Exception e) {
				Logger.e(GamingActivity.TAG, e);
				return;
			}
			SoundManager.getInstance().playSound(1, 0);
			activity.setPropEnabled(2, false);
			activity.setPropEnabled(1, false);
			activity.mRemovePropIndex++;
			activity.mCorrectPropIndex++;
			activity.mRemoveQuestionPropEnabled = false;
		}
	}
}

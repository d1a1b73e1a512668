/*
 * Uses the remove-question prop when it is enabled and allowed. It applies the prop, sends prop 1
 * with its use count and logs a purchase event, then disables the prop and advances both counters.
 */
package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.stat.SdkDebugConfig;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.SoundManager;

import java.util.HashMap;

class RemoveQuestionPropRunnable implements Runnable {
    final GamingActivity activity;

	RemoveQuestionPropRunnable(GamingActivity activity) {
		this.activity = activity;
	}

	public void run() {
		if (activity.mRemoveQuestionPropEnabled && activity.canUseProp(1) && activity.mGame != null) {
			try {
				activity.applyRemoveQuestionProp();
				activity.mGame.sendProp(1, activity.mRemovePropIndex + 1, activity.mPropSendListener);
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("title", "去掉一题");
				SdkDebugConfig.onEvent(activity, "ItemsButtonPurchased", map);
			} catch (Exception e) {
				Logger.e(GamingActivity.TAG, e);
				return;
			}
			SoundManager.getInstance().playSound(1, 0);
			activity.setPropEnabled(1, false);
			activity.mRemovePropIndex++;
			activity.mCorrectPropIndex++;
			// The recorded question index lets CorrectAnswerPropRunnable step the counters back if
			// the correct-answer prop is used on this same question.
			activity.mRemovePropQuestionIndex = activity.mGame.mQuestionIndex;
			if (activity.mCorrectAnswerPropEnabled) {
				activity.refreshProp(2);
			}
		}
	}
}

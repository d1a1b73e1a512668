/*
 * Receives screen on and off broadcasts, keeps QuizUpApplication.screenOn in step and starts or
 * pauses music to match. Repeated broadcasts for the state already recorded are ignored.
 */
package com.meltavex.rrquiz.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralnevio.v4.game.GameStateManager;
import com.ralnevio.v4.music.MusicController;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.ScreenLockUtil;

class ScreenStateReceiver extends BroadcastReceiver {
	final QuizUpApplication application;

	ScreenStateReceiver(QuizUpApplication application) {
		this.application = application;
	}

	@Override
	public void onReceive(Context paramContext, Intent paramIntent) {
		String str = paramIntent.getAction();
		Logger.v("jdoe", "action=" + str);
		if ("android.intent.action.SCREEN_ON".equals(str)) {
			// A second SCREEN_ON while the flag is already on changes nothing.
			if (QuizUpApplication.screenOn) {
				return;
			}
			QuizUpApplication.screenOn = true;
			// Music resumes only when the app is in the foreground and the screen is unlocked; the
			// track follows game state: normal outside a game, the ladder track in a ladder game,
			// otherwise the topic track.
			if (QuizUpApplication.appBackground) {
				return;
			}
			if (ScreenLockUtil.isLocked()) {
				return;
			}
			if (!GameStateManager.INSTANCE.isInGaming()) {
				MusicController.INSTANCE.playNormalMusic();
			} else {
				if (GameStateManager.INSTANCE.isInLadder()) {
					MusicController.INSTANCE.playBloodGamingMusic();
					return;
				}
				MusicController.INSTANCE.playTopicGamingMusic();
			}

		} else if ("android.intent.action.SCREEN_OFF".equals(str))
			if (QuizUpApplication.screenOn) {
				QuizUpApplication.screenOn = false;
				MusicController.INSTANCE.pauseCurrentMusic();
			}
	}
}

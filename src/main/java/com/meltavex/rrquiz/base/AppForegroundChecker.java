/*
 * Runnable that QuizUpApplication posts with a 50 ms delay: when the app is no longer in the
 * foreground it sets the background flag and pauses the current music, otherwise it does nothing.
 */
package com.meltavex.rrquiz.base;

import com.ralnevio.v4.music.MusicController;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.RrQuizUtils;

final class AppForegroundChecker implements Runnable
{
	@Override
	public void run()
	{
		if (RrQuizUtils.isAppOnForceground(QuizUpApplication.instance))
		{
			Logger.d("jdoe", "");
			return;
		}
		Logger.d("jdoe", "");
		QuizUpApplication.setAppBackground(true);
		MusicController.INSTANCE.pauseCurrentMusic();
	}
}

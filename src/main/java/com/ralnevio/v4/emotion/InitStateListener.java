/*
 * Callback fired by EmotionManager after init loads emoticon data.
 */
package com.ralnevio.v4.emotion;

public interface InitStateListener {
	void onInitFinished();
}

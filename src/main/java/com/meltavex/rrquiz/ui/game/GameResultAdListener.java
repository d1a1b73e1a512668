/*
 * Receives callbacks from the interstitial ad SDK on the game result screen.
 * getCustomEvemtPlatformAdapterClass returns CustomInterstitialAdapter for one custom platform and
 * null for every other. Closing the ad tells AchievementManager that the game has finished. The
 * close button dismisses the SDK's default interstitial if there is one, and the remaining
 * callbacks only log.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.View;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;
import com.adsmogo.adapters.AdsMogoInterstitialCustomEventPlatformAdapter;
import com.adsmogo.interstitial.AdsMogoInterstitialListener;
import com.adsmogo.interstitial.AdsMogoInterstitialManager;
import com.adsmogo.util.L;
import com.ralnevio.v4.manager.AchievementManager;
import com.meltavex.rrquiz.ui.ad.CustomInterstitialAdapter;

class GameResultAdListener implements AdsMogoInterstitialListener {
	final GameResultActivity activity;
	GameResultAdListener(GameResultActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public Class<? extends AdsMogoInterstitialCustomEventPlatformAdapter> getCustomEvemtPlatformAdapterClass(
			AdsMogoCustomEventPlatformEnum platform) {
		// Calling equals on the constant means a null platform returns null instead of throwing.
		if (AdsMogoCustomEventPlatformEnum.AdsMogoCustomEventPlatform_1
				.equals(platform)) {
			return CustomInterstitialAdapter.class;
				
		}
		return null;
	}

	@Override
	public void onInitFinish() {

	}

	@Override
	public void onInterstitialClickAd(String url) {
		L.v("AdsMOGO SDK", "=====onInterstitialClickAd=====:" + url);
	}

	@Override
	public boolean onInterstitialClickCloseButton() {
		L.v("AdsMOGO SDK", "");
		// The null check makes a close press with no default interstitial do nothing beyond
		// logging.
		if (null != AdsMogoInterstitialManager.shareInstance()
				.defaultInterstitial()) {
			AdsMogoInterstitialManager.shareInstance().defaultInterstitial()
					.closeAdsMogoInterstitial();
		}
		// Returns true whether or not an interstitial was there to close.
		return true;
	}

	@Override
	public void onInterstitialCloseAd(boolean flag) {

		// the achievements earned in the round show before the game-finished callbacks
		AchievementManager.INSTANCE.notifyGameFinished();

		if (flag) {
			L.v("AdsMOGO SDK", "");
		} else if(!flag){
			L.v("AdsMOGO SDK", "");
		}
	}

	@Override
	public View onInterstitialGetView() {
		L.v("AdsMOGO SDK", "=====onInterstitialGetView=====");
		// Returning null means no custom view is supplied to the SDK.
		return null;
	}

	@Override
	public void onInterstitialRealClickAd(String arg0) {
		L.v("AdsMOGO SDK", "=====onInterstitialRealClickAd=====:" + arg0);

	}

	@Override
	public boolean onInterstitialStaleDated(String arg0) {
		L.v("AdsMOGO SDK", "=====onInterstitialStaleDated=====");

		return false;
	}

	@Override
	public void onShowInterstitialScreen(String arg0) {
		L.v("AdsMOGO SDK", "======onShowInterstitialScreen=====");

	}

}

package com.meltavex.rrquiz.ui.ad;

import com.adsmogo.adapters.AdsMogoInterstitialCustomEventPlatformAdapter;

/**
 * The app's own interstitial platform for the ad SDK (custom platform 1).
 */
public class CustomInterstitialAdapter extends AdsMogoInterstitialCustomEventPlatformAdapter {
}

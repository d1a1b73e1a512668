package com.adsmogo.adapters;

/**
 * A stand-in for the AdsMogo ad SDK's base of an app's own interstitial platform (not the real
 * SDK).
 */
public abstract class AdsMogoInterstitialCustomEventPlatformAdapter {
}

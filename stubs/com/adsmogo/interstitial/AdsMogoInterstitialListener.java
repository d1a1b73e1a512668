package com.adsmogo.interstitial;

import android.view.View;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;
import com.adsmogo.adapters.AdsMogoInterstitialCustomEventPlatformAdapter;

/**
 * A stand-in for the AdsMogo ad SDK's interstitial listener (not the real SDK): the events of an
 * interstitial ad.
 */
public interface AdsMogoInterstitialListener {

    Class<? extends AdsMogoInterstitialCustomEventPlatformAdapter> getCustomEvemtPlatformAdapterClass(
            AdsMogoCustomEventPlatformEnum platform);

    void onInitFinish();

    void onInterstitialClickAd(String url);

    boolean onInterstitialClickCloseButton();

    void onInterstitialCloseAd(boolean flag);

    View onInterstitialGetView();

    void onInterstitialRealClickAd(String url);

    boolean onInterstitialStaleDated(String key);

    void onShowInterstitialScreen(String key);
}

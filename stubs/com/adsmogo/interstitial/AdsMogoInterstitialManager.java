package com.adsmogo.interstitial;

/**
 * A stand-in for the AdsMogo ad SDK's interstitial manager (not the real SDK): one default
 * interstitial, which shows no ad.
 */
public class AdsMogoInterstitialManager {

    private static final AdsMogoInterstitialManager INSTANCE = new AdsMogoInterstitialManager();

    private final AdsMogoInterstitial defaultInterstitial = new AdsMogoInterstitial();

    public static AdsMogoInterstitialManager shareInstance() {
        return INSTANCE;
    }

    public AdsMogoInterstitial defaultInterstitial() {
        return defaultInterstitial;
    }
}

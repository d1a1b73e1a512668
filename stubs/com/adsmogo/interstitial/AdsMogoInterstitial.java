package com.adsmogo.interstitial;

/**
 * A stand-in for the AdsMogo ad SDK's interstitial (not the real SDK): it has no ad to show, so
 * showing it reports the ad closed at once, as after a real ad.
 */
public class AdsMogoInterstitial {

    private AdsMogoInterstitialListener listener;

    public void setAdsMogoInterstitialListener(AdsMogoInterstitialListener listener) {
        this.listener = listener;
    }

    public void interstitialShow(boolean isWait) {
        AdsMogoInterstitialListener l = listener;
        if (l != null) {
            l.onInterstitialCloseAd(false);
        }
    }

    public void closeAdsMogoInterstitial() {
    }
}

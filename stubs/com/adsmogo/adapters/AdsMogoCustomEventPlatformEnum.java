package com.adsmogo.adapters;

/**
 * A stand-in for the AdsMogo ad SDK's custom ad platforms (not the real SDK).
 */
public enum AdsMogoCustomEventPlatformEnum {
    AdsMogoCustomEventPlatform_1
}

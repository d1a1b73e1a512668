package com.ralnevio.v4.api;

/**
 * A handle on a started data call (the managers return null for it).
 */
public interface ApiCall {
}

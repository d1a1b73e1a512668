package com.ralnevio.v4.challenge;

/**
 * Told whether props may be used in this round (0 = locked).
 */
public interface PropUseListener {

    void onPropUse(int result);
}

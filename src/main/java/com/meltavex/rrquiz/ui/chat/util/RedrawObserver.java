package com.meltavex.rrquiz.ui.chat.util;

/**
 * Told when a message asks to be redrawn (codes of MessageRedrawer).
 */
public interface RedrawObserver {
    public void onRedraw(int type, int deltaProgress);
}

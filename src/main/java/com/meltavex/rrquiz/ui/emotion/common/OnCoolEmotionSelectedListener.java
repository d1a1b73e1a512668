/*
 * Callback that receives the name of a picked emotion; the component passes it to the gif pages it
 * builds.
 */
package com.meltavex.rrquiz.ui.emotion.common;

public interface OnCoolEmotionSelectedListener {
    public void onCoolEmotionSelected(String name);
}

/*
 * Callback contract with one method, for a countdown that has run out.
 */
package com.meltavex.rrquiz.ui.game;

interface OnTimerReachedListener {

    /**
     * 倒计时已耗尽时触发。
     */
    void onTimerReached();
}

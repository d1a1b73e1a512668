/*
 * Drives GifView animation. Each message either cleans the view, when the shared GifView.CanRun is
 * false, or clears its current bitmap and calls getNext, which shows a frame and posts the next
 * message.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.os.Handler;
import android.os.Message;

class GifHandler extends Handler {

    final GifView gifView;

    GifHandler(GifView gifView) {
        this.gifView = gifView;
    }

    @Override
    public void dispatchMessage(Message msg) {
        if (!GifView.CanRun) {
            gifView.clean();
            return;
        }
        gifView.currentBitmap = null;
        gifView.getNext();
    }
}

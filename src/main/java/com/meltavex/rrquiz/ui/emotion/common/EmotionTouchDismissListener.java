/*
 * On finger lift or cancel, dismisses the adapter's popup if it is showing, clears its GifView and
 * consumes the event. Other actions, or touches with no popup showing, return false so normal
 * handling continues.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.view.MotionEvent;
import android.view.View;

class EmotionTouchDismissListener implements View.OnTouchListener {

    final EmotionAdapter2 holder;

    EmotionTouchDismissListener(EmotionAdapter2 holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View p1, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            if (holder.popupWindow != null && holder.popupWindow.isShowing()) {
                holder.popupWindow.dismiss();
                holder.gifView.clean();
                return true;
            }
        }
        return false;
    }
}

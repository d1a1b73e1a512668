/*
 * A RelativeLayout that asks its parent not to intercept touch events while a gesture inside it is
 * in progress. On ACTION_UP or ACTION_CANCEL it lifts that request. The event is then dispatched
 * as usual.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class EmotionLayout extends RelativeLayout {
    public EmotionLayout(Context context) {
        super(context);
    }

    public EmotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmotionLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction is not masked, so pointer-down and pointer-up events for extra fingers fall
        // into the default branch and keep interception blocked.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

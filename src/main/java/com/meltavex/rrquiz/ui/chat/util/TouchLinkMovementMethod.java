/*
 * Movement method for chat text views that selects a link on press and fires it on release,
 * leaving everything else to LinkMovementMethod. getInstance hands out one shared instance, so
 * lastDownTime holds the last press on any widget that uses it.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link movement method that only triggers a link click when the touch is
 * released within 500ms of pressing it.
 */
public class TouchLinkMovementMethod extends LinkMovementMethod {

    private static TouchLinkMovementMethod instance;
    private long lastDownTime = 0;

    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new TouchLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
            MotionEvent event) {
        int action = event.getAction();

        // Only presses and releases are examined; moves, cancels and other actions go straight to
        // the parent.
        if (action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_DOWN) {

            if (action == android.view.MotionEvent.ACTION_DOWN) {
                lastDownTime = System.currentTimeMillis();
            }

            // Converts the touch to layout coordinates: with getX 50, left padding 10 and scrollX
            // 5, x becomes 45.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off,
                    ClickableSpan.class);

            // When a link is under the finger the event is consumed either way, and a release too
            // long after the press simply does nothing.
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    long clickTime = System.currentTimeMillis() - lastDownTime;

                    if (clickTime < 500) {
                        link[0].onClick(widget);
                    }

                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                return true;
            } else {
                // Touching outside any link clears a selection left by an earlier press.
                Selection.removeSelection(buffer);
            }
        }

        return super.onTouchEvent(widget, buffer, event);
    }

}

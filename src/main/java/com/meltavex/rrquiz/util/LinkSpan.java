/*
 * Clickable text span that passes clicks to a View.OnClickListener and draws its text without an
 * underline, in a fixed color when one is given.
 */
package com.meltavex.rrquiz.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 可点击的文字, 可指定颜色, 不带下划线.
 */
public class LinkSpan extends ClickableSpan {
    private final View.OnClickListener listener;
    private final int color;
    private final boolean hasColor;

    public LinkSpan(int color, View.OnClickListener listener) {
        this.color = color;
        this.hasColor = true;
        this.listener = listener;
    }

    public LinkSpan(View.OnClickListener listener) {
        this.color = 0;
        this.hasColor = false;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super sets the link color and an underline. A supplied color then replaces the link
        // color, and the underline is always turned off.
        super.updateDrawState(ds);
        if (hasColor) {
            ds.setColor(color);
        }
        ds.setUnderlineText(false);
    }
}

/*
 * Draws one stroked arc whose length comes from a percentage ratio. Either it starts at the top
 * and runs clockwise, or, in gaming mode, it ends at the top. The color and stroke width use -1 as
 * a sentinel meaning "use the default".
 */
package com.meltavex.rrquiz.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcView extends View {
    private int color;
    private boolean gaming;
    private Paint paint;
    private float ratio;
    private float sweepAngle;
    private int strokeWidth;

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ratio = 0.0f;
        this.sweepAngle = 0.0f;
        // -1 means no color has been set; onDraw then sets -1 on the paint itself.
        this.color = -1;
        // -1 means no width has been set, and onDraw falls back to 5 pixels.
        this.strokeWidth = -1;
        this.gaming = false;
    }

    public ArcView(Context context, AttributeSet attrs, float ratio) {
        super(context, attrs);
        this.ratio = 0.0f;
        this.sweepAngle = 0.0f;
        this.color = -1;
        this.strokeWidth = -1;
        this.gaming = false;
        this.ratio = ratio;
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        // Ratio is read as a percentage of a full turn: for example, ratio 25 gives 25 * 360 / 100
        // = 90 degrees.
        this.sweepAngle = (float) ((((double) this.ratio) * 360.0d) / 100.0d);
        // With a width of 100, radius is 45, so the oval below spans 3 to 90 on both axes.
        int radius = (getWidth() / 2) - 5;
        if (this.color == -1) {
            this.paint.setColor(-1);
        } else {
            this.paint.setColor(this.color);
        }
        RectF oval = new RectF(3.0f, 3.0f, (float) (radius * 2), (float) (radius * 2));
        if (this.strokeWidth == -1) {
            this.paint.setStrokeWidth(5.0f);
        } else {
            this.paint.setStrokeWidth((float) this.strokeWidth);
        }
        if (this.gaming) {
            oval = new RectF(6.0f, 6.0f, (float) (radius * 2), (float) (radius * 2));
            // The arc starts sweepAngle before 270 degrees (the top in canvas angles) and sweeps
            // clockwise, so it always ends at the top. For example, 90 degrees runs from 180 to
            // 270.
            canvas.drawArc(oval, 270.0f - this.sweepAngle, this.sweepAngle, false, this.paint);
        } else {
            // Starts at the top and grows clockwise by sweepAngle.
            canvas.drawArc(oval, 270.0f, this.sweepAngle, false, this.paint);
        }
        super.onDraw(canvas);
    }

    /**
     * Unlike setRatio, this setter does not invalidate, so the change only shows on the next
     * redraw; the same is true of setGamingFlag and setStrokeWidth.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public void setGamingFlag(boolean flag) {
        this.gaming = flag;
    }

    public void setRatio(float r) {
        this.ratio = r;
        invalidate();
    }

    public void setStrokeWidth(int width) {
        this.strokeWidth = width;
    }
}

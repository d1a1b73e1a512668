/*
 * Clips the image content to a rounded rectangle in onDraw, and clips the whole view including its
 * background in draw when round_background is set, then strokes a border over the content. Both
 * clips reuse one Path and RectF rebuilt from the current size, and each clip is wrapped in save
 * and restoreToCount so it ends with the drawing it covers.
 */
package com.meltavex.rrquiz.util.img;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.util.img.recycling.RecyclingImageView;

/**
 * A RecyclingImageView drawn with rounded corners (corner_radius) and an optional border
 * (border_width, border_color); round_background rounds the background too.
 */
public class RoundedImageView extends RecyclingImageView {
    private float cornerRadius = 0;
    private float borderWidth = 0;
    private int borderColor = Color.BLACK;
    private boolean roundBackground = false;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    /**
     * Built from code, the view keeps the defaults: no rounding and no border.
     */
    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyle, 0);
        cornerRadius = a.getDimension(R.styleable.RoundedImageView_corner_radius, 0);
        borderWidth = a.getDimension(R.styleable.RoundedImageView_border_width, 0);
        borderColor = a.getColor(R.styleable.RoundedImageView_border_color, Color.BLACK);
        roundBackground = a.getBoolean(R.styleable.RoundedImageView_round_background, false);
        // The TypedArray must be recycled once its values are read.
        a.recycle();
    }

    private Path roundPath() {
        // Rebuilt from the current size on every call so the path follows resizes.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        return clipPath;
    }

    @Override
    public void draw(Canvas canvas) {
        // A radius of 0 draws as a plain view even with round_background set.
        if (roundBackground && cornerRadius > 0) {
            int save = canvas.save();
            canvas.clipPath(roundPath());
            super.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerRadius > 0) {
            int save = canvas.save();
            canvas.clipPath(roundPath());
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
        // The border is drawn after the content clip is restored.
        if (borderWidth > 0) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            float half = borderWidth / 2;
            // A stroke is centred on its path, so insetting by half the width keeps it inside the
            // view: a 4px border on a 100x100 view uses the rectangle 2..98.
            rect.set(half, half, getWidth() - half, getHeight() - half);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint);
        }
    }
}

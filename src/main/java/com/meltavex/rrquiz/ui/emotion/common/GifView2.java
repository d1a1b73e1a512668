/*
 * Shows a GIF decoded by GifDecoder, drawing the current frame scaled by the screen density and
 * vertically centred in a 40dp band. The decoder and first frame come from a constructor or from
 * setDecode, and the measure methods size the view from that frame. Each onDraw draws a scaled
 * copy of the current frame and, once that frame's delay has passed since the last switch, moves
 * the decoder on to its next frame for later draws.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.View;

import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.GifDecoder;
import com.meltavex.rrquiz.util.RrQuizUtils;

import java.io.ByteArrayInputStream;

/**
 * 用于显示Gif的View
 */
public class GifView2 extends View {
    private Bitmap bitmap;
    private GifDecoder decoder;
    private float scale = AppConfig.density;

    private long lastFrameTime;

    public GifView2(Context context) {
        super(context);
    }

    public GifView2(Context context, GifDecoder decoder) {
        super(context);
        this.decoder = decoder;
        bitmap = decoder.getFrame(0);
    }

    public GifView2(Context context, byte[] data) {
        super(context);
        this.decoder = new GifDecoder();

        ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
        decoder.read(inputStream);
        bitmap = decoder.getFrame(0);
        RrQuizUtils.closeQuietly(inputStream);
    }

    private int measureWidth(int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int measurement = MeasureSpec.getSize(widthMeasureSpec);
        // An EXACTLY spec keeps the given size; otherwise the scaled bitmap size is used
        if (mode != MeasureSpec.EXACTLY) {
            // A 30px wide frame at scale 2 prefers 60; under AT_MOST 50 the result is 50, and
            // under UNSPECIFIED it is 60.
            int preferred = new Float(bitmap.getWidth() * scale).intValue();
            if (mode == MeasureSpec.AT_MOST) {
                measurement = Math.min(preferred, measurement);
            } else {
                measurement = preferred;
            }
        }
        return measurement;
    }

    private boolean shouldAdvanceFrame() {
        boolean shouldAdvance = false;
        // The first call only starts the clock; later calls advance once the elapsed time exceeds
        // the delay of the decoder's current frame.
        if (lastFrameTime == 0) {
            lastFrameTime = System.currentTimeMillis();
        } else if (decoder.getDelay(decoder.getFrameindex()) < (System.currentTimeMillis() - lastFrameTime)) {
            lastFrameTime = System.currentTimeMillis();
            shouldAdvance = true;
        }
        return shouldAdvance;
    }

    private int measureHeight(int measureSpecHeight) {
        int mode = MeasureSpec.getMode(measureSpecHeight);
        int measurement = MeasureSpec.getSize(measureSpecHeight);
        if (mode != MeasureSpec.EXACTLY) {
            int preferred = new Float(bitmap.getHeight() * scale).intValue();
            if (mode == MeasureSpec.AT_MOST) {
                measurement = Math.min(preferred, measurement);
            } else {
                measurement = preferred;
            }
        }
        return measurement;
    }

    private Bitmap getPaintBitmap() {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        // A new scaled bitmap is created on every call, and the stored frame stays unscaled.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }

    /**
     * Recycles the current frame and drops the reference, while the decoder is kept.
     */
    public void clear() {
        if (bitmap != null && !bitmap.isRecycled()) {
            System.out.println("rcycle--->bitmap-" + bitmap);
            bitmap.recycle();
            bitmap = null;
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public GifDecoder getDecode() {
        return decoder;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The copy is taken before the frame may advance, so a new frame shows on the following
        // draw; nothing in this class calls invalidate, so draws depend on redraws triggered
        // elsewhere.
        Bitmap bitmap = getPaintBitmap();

        if (shouldAdvanceFrame()) {
            this.bitmap = decoder.next();
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The top offset centres the frame in a 40dp band: at density 2 the band is 80px, so a
        // 60px tall bitmap is drawn at y 10.
        canvas.drawBitmap(
                bitmap,
                0,
                ((int) (dm.density * 40 + 0.5f) - bitmap.getHeight()) / 2,
                new Paint());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec),
                measureHeight(heightMeasureSpec));
    }

    public void setDecode(GifDecoder decoder) {
        this.decoder = decoder;
        bitmap = decoder.getFrame(0);
    }
}

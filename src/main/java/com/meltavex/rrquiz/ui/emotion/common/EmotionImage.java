/*
 * An ImageView that draws frames of a GifDecoder. setDecode stores the decoder and its first
 * frame, then invalidates the view. Each onDraw scales the current frame by AppConfig.density and
 * centres it in a 40dp square. It moves to the decoder's next frame once the current frame's delay
 * has passed. This class schedules no redraws itself, so frames advance only when something else
 * invalidates the view.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.GifDecoder;

public class EmotionImage extends ImageView {

    private GifDecoder decoder;
    private Bitmap bitmap;
    private long lastFrameTime;
    private float density = AppConfig.density;

    public EmotionImage(Context context) {
        super(context, null);
    }

    public EmotionImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The first call only records the time and returns false. Later calls return true, and reset
     * the timestamp, once more than the current frame's delay has elapsed; with a 100 ms delay, a
     * call 150 ms later returns true.
     */
    private boolean advanceFrame() {
        boolean result = false;
        if (lastFrameTime == 0) {
            lastFrameTime = System.currentTimeMillis();
        } else if (decoder.getDelay(decoder.getFrameindex()) < (System.currentTimeMillis() - lastFrameTime)) {
            lastFrameTime = System.currentTimeMillis();
            result = true;
        }
        return result;
    }

    /**
     * Builds a new scaled copy on every call. It returns null before any frame has been set, which
     * makes onDraw draw nothing.
     */
    private Bitmap getPaintBitmap() {
        Bitmap paintBmp = null;
        if (bitmap != null) {
            Matrix m = new Matrix();
            m.postScale(density, density);
            paintBmp = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), m, true);
        }
        return paintBmp;
    }

    public GifDecoder getDecode() {
        return decoder;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap paintBmp = getPaintBitmap();
        if (paintBmp != null) {
            // The bitmap drawn below is the scaled copy made before advancing, so a newly decoded
            // frame first appears on the next draw.
            if (this.advanceFrame()) {
                bitmap = decoder.next();
            }
            float dp = 40f;
            float scale = getResources().getDisplayMetrics().density;  // 密度系数
            // At density 2.0 this gives 40*2+0.5, so 80 px. A 60 px bitmap is then placed at left
            // and top offsets of 10.
            int widthAndHeight = (int) (dp * scale + 0.5f);
            int left = (widthAndHeight - paintBmp.getWidth()) / 2;
            int top = (widthAndHeight - paintBmp.getHeight()) / 2;
            canvas.drawBitmap(paintBmp, left, top, new Paint());
        }
    }

    public void setDecode(GifDecoder decoder) {
        this.decoder = decoder;
        // The decoder must be non-null, because its first frame is read immediately.
        bitmap = decoder.getFrame(0);
        invalidate();
    }
}

/*
 * Wraps one parsed GIF and steps through its frames, drawing each into a single reused ARGB_8888
 * bitmap and recording that frame's delay. The constructor reads the size once and sets the source
 * and destination rectangles to the full image. getBitmap decodes the next frame only when the
 * caller's index equals the current one. Passing back the index last seen therefore advances by
 * one frame, and indices wrap to 0 after the last frame.
 */
package com.ralnevio.v4.gifcache;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;

import com.meltavex.rrquiz.util.NativeGifImage;

/**
 * 单个gif动态表情stream
 */
public class EmotionFrames {

    final GifEmotionPool pool;

    public NativeGifImage gif;

    private int currentFrame;

    private int nextFrame;

    private Bitmap bitmap;

    private Rect srcRect;

    private Rect dstRect;

    private int width;

    private int height;

    private int delay;

    /**
     * Private and only ever assigned false, so getBitmap always takes its !animated branch.
     */
    private boolean animated;

    public EmotionFrames(GifEmotionPool pool, NativeGifImage gif){
        this.pool = pool;
        animated = false;
        this.gif = gif;
        nextFrame = 0;
        width = this.gif.getWidth();
        height = this.gif.getHeight();
        Log.d("xc", "width  " + width + " height "+height);
        srcRect = new Rect(0, 0, width, height);
        dstRect = new Rect(0, 0, width, height);

    }

    /**
     * 解码
     *
     * @return
     */
    private boolean decodeNextFrame() {

        boolean result = false;

        if (gif != null) {

            try {
                if (bitmap == null && width > 0 && height > 0) {
                    bitmap = Bitmap.createBitmap(width, height,
                            Bitmap.Config.ARGB_8888);
                }
                // The post-increment decodes currentFrame and prepares the following index; with 3
                // frames the order is 0, 1, 2, 0.
                currentFrame = nextFrame++;
                if (nextFrame >= gif.getFrameCount()) {
                    nextFrame = 0;
                }
                gif.decodeFrame(currentFrame);
                gif.write(bitmap, false, srcRect, dstRect);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                // On OutOfMemoryError this returns false with the indices already advanced, and
                // the bitmap keeps the previous frame or stays null.
                return result;
            }

            delay = gif.getFrameDelay(currentFrame);
            // Delays below 100 are raised to 100, which sets a floor on how fast frames advance.
            if (delay < 100)
                delay = 100;
            result = true;
        }
        return result;

    }

    public Bitmap getBitmap(boolean autoNext, int needFrame) {
        // currentFrame starts at 0, so the first call with needFrame 0 decodes frame 0.
        if (needFrame == currentFrame) {
            if (autoNext && animated)
                decodeNextFrame();
            else if (!animated) {
                decodeNextFrame();
            }
        }
        return bitmap;
    }

    public int getCount() {
        return gif.getFrameCount();
    }

    public int getCurrent() {
        return currentFrame;
    }

    public int getDelay() {
        return delay;
    }
}

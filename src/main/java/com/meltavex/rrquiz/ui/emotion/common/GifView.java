/*
 * An ImageView that animates frames from an EmotionFrames object taken from GifEmotionPool. The
 * three start variants look the frames up, show the frame at the pool's current index and post a
 * message. GifHandler then calls getNext, and each call draws a frame and re-posts after the
 * frames' delay. clean stops the loop and resets state. It runs when the view is detached, when
 * the view or its parent becomes GONE, and on finalize.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.ralnevio.v4.gifcache.EmotionFrames;
import com.ralnevio.v4.gifcache.GifEmotionPool;
import com.meltavex.rrquiz.util.NativeGifImage;

public class GifView extends ImageView {

    /**
     * Static and shared by all GifViews. While it is false, the next message to any view's handler
     * cleans that view instead of advancing it.
     */
    public static boolean CanRun = true;

    private int frameIndex = 0;

    private int frameCount = 0;

    /**
     * Cleared by clean, so a message that is delivered anyway draws nothing.
     */
    private boolean running = true;

    private EmotionFrames coolEmotion;

    @SuppressWarnings("unused")
    private long startTime = SystemClock.uptimeMillis();

    /**
     * Package-private so GifHandler can null it before each step.
     */
    Bitmap currentBitmap;

    /**
     * Created during field initialisation, so the handler is bound to the looper of the thread
     * that constructs the view.
     */
    private Handler handler = new GifHandler(this);

    final void getNext() {
        if (!running) {
            return;
        }

        if (coolEmotion == null) {
            return;
        }

        // The index wraps around. With frameCount 3, frames are shown in the order 0, 1, 2, 0.
        currentBitmap = coolEmotion
                .getBitmap(true, frameIndex);
        frameIndex++;
        if (frameIndex >= frameCount) {
            frameIndex = 0;
        }
        // One delay is used for every frame of a given EmotionFrames.
        int delay = coolEmotion.getDelay();
        setImageBitmap(currentBitmap);
        // The loop keeps re-posting until clean removes message 0, running or coolEmotion stops
        // getNext early, or CanRun turns false.
        handler.sendEmptyMessageDelayed(0, delay);
    }

    public void clean() {
        if (handler != null) {
            handler.removeMessages(0);
        }
        running = false;
        coolEmotion = null;
        currentBitmap = null;
        frameCount = 0;
        frameIndex = 0;
    }

    @Override
    protected void finalize() throws Throwable {
        clean();
        super.finalize();
    }

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clean();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only GONE on the view itself or its direct parent stops the animation; INVISIBLE keeps
        // it running.
        if (changedView == this || changedView == this.getParent()) {
            if (visibility == View.GONE) {
                clean();
            }
        }
    }

    public void reStart(NativeGifImage gf) {
        // When the lookup returns null, coolEmotion is null, so any message still pending makes
        // getNext return without drawing.
        coolEmotion = GifEmotionPool.getInstance().getCoolEmotion(gf);
        if (coolEmotion == null) {
            return;
        }
        frameCount = coolEmotion.getCount();
        // Playback resumes at the index the frames object reports rather than at 0.
        frameIndex = coolEmotion.getCurrent();
        currentBitmap = null;
        running = true;
        if (handler != null) {
            handler.removeMessages(0);
        }
        if (coolEmotion != null) {
            currentBitmap = coolEmotion.getBitmap(false,
                    frameIndex);
            frameIndex++;
            if (frameIndex >= frameCount) {
                frameIndex = 0;
            }
            setImageBitmap(currentBitmap);
        }

        // The first tick is posted without delay, so the frame set above is replaced by the next
        // one on the next looper turn.
        handler.sendEmptyMessage(0);
    }

    public void start(NativeGifImage rrEmotionDef) {
        coolEmotion = GifEmotionPool.getInstance().getCoolEmotion(rrEmotionDef);
        if (coolEmotion == null) {
            return;
        }
        frameCount = coolEmotion.getCount();
        frameIndex = coolEmotion.getCurrent();
        currentBitmap = null;
        running = true;
        if (handler != null) {
            handler.removeMessages(0);
        }
        if (coolEmotion != null) {
            currentBitmap = coolEmotion.getBitmap(false,
                    frameIndex);
            frameIndex++;
            if (frameIndex >= frameCount) {
                frameIndex = 0;
            }
            setImageBitmap(currentBitmap);
        }
        handler.sendEmptyMessage(0);
    }

    public void start(String url, OnEmotionDownListener listener) {
        // The listener is handed to the pool together with the URL. A null result ends the call
        // with nothing scheduled.
        coolEmotion = GifEmotionPool.getInstance().getCoolEmotion(url, listener);
        if (coolEmotion == null) {
            return;
        }
        frameCount = coolEmotion.getCount();
        frameIndex = coolEmotion.getCurrent();
        currentBitmap = null;
        running = true;
        if (handler != null) {
            handler.removeMessages(0);
        }
        if (coolEmotion != null) {
            currentBitmap = coolEmotion.getBitmap(false,
                    frameIndex);
            frameIndex++;
            if (frameIndex >= frameCount) {
                frameIndex = 0;
            }
            setImageBitmap(currentBitmap);
        }
        handler.sendEmptyMessage(0);
    }

}

/*
 * Loads one image for a view: waits while loading is paused, skips decoding when the view has
 * moved on, decodes by source, caches the result and reports it on the UI thread. The shared
 * viewKeys map holds the key each view waits for. Unless this task's key is set there for its
 * view, the task treats the view as reused and reports cancellation.
 */
package com.meltavex.rrquiz.util.img.recycling;

import android.os.Handler;
import android.os.Looper;

import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.RrQuizUtils;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Decodes one image by its {@link ImageSource}, puts it in the memory cache and hands the result
 * to the listener on the UI thread, unless the view has since been given another image.
 */
public class ImageLoadTask implements Runnable {
    /**
     * Main-thread handler for results, also passed to the HTTP decoder.
     */
    private static final Handler uiHandler = new Handler(Looper.getMainLooper());
    /** the cache key each view waits for */
    private static final Map<RecyclingImageView, String> viewKeys = Collections
            .synchronizedMap(new WeakHashMap<RecyclingImageView, String>());
    private static final Object pauseLock = new Object();
    /**
     * Read and written only under pauseLock.
     */
    private static boolean paused = false;

    private final RecyclingImageView imageView;
    private final String uri;
    private final DisplayOptions options;
    private final ImageLoadingListener listener;
    private final String cacheKey;

    public ImageLoadTask(RecyclingImageView imageView, String uri, DisplayOptions options, ImageLoadingListener listener,
            String cacheKey) {
        this.imageView = imageView;
        this.uri = uri;
        this.options = options;
        this.listener = listener;
        this.cacheKey = cacheKey;
    }

    /**
     * A new key replaces the old one, so an earlier task for the same view becomes reused.
     */
    public static void setViewKey(RecyclingImageView imageView, String cacheKey) {
        if (imageView != null) {
            viewKeys.put(imageView, cacheKey);
        }
    }

    public static void clearViewKey(RecyclingImageView imageView) {
        if (imageView != null) {
            viewKeys.remove(imageView);
        }
    }

    /**
     * Holds tasks that have not started decoding, e.g. while a list flings.
     */
    public static void pause() {
        synchronized (pauseLock) {
            paused = true;
        }
    }

    public static void resume() {
        synchronized (pauseLock) {
            paused = false;
            pauseLock.notifyAll();
        }
    }

    private boolean isViewReused() {
        // Take a view given key A, then B: the task for A sees B and counts as reused. A task
        // without a view never does.
        return imageView != null && !cacheKey.equals(viewKeys.get(imageView));
    }

    @Override
    public void run() {
        synchronized (pauseLock) {
            // Rechecked in a loop so a wakeup while still paused waits again; on interrupt the
            // task ends without calling the listener.
            while (paused) {
                try {
                    pauseLock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
        if (isViewReused()) {
            // deliver rechecks on the UI thread and reports cancellation if the view is still
            // reused.
            deliver(null, null);
            return;
        }
        RecyclingDrawable drawable = null;
        Throwable error = null;
        try {
            drawable = decode();
            // A null drawable is a failure only when options.createMemory is set; otherwise it
            // completes with null.
            if (drawable == null && options.createMemory) {
                error = new LoadException(null, 0);
            }
        } catch (Throwable throwable) {
            Logger.e("IMAGE_LOADER", "ImageLoadTask failed, uri:" + uri + ", " + throwable);
            error = throwable;
        }
        if (drawable != null) {
            // Cached even when the view has moved on.
            RecyclingImageLoader.addBitmapToCache(cacheKey, drawable);
        }
        deliver(drawable, error);
    }

    private RecyclingDrawable decode() throws Throwable {
        ImageSource source = ImageSource.ofUri(uri);
        if (source == null) {
            throw new LoadException("unknown image source: " + uri, 0);
        }
        switch (source) {
        case HTTP:
            return RecyclingImageDecoder.decodeHttpToDrawable(uri, options, uiHandler, listener);
        case FILE:
            RecyclingDrawable drawable = RecyclingImageDecoder.decodeFileToDrawable(ImageSource.FILE.wrap(ImageSource.FILE.crop(uri)), options);
            if (drawable != null) {
                drawable.uri = uri;
            }
            return drawable;
        case ASSETS:
            return RecyclingImageDecoder.decodeInputStreamToDrawable(uri, RecyclingImageDecoder.openAssetStream(uri), options);
        case CONTENT:
            return RecyclingImageDecoder.decodeInputStreamToDrawable(uri, RecyclingImageDecoder.openContentStream(uri), options);
        default:
            return RecyclingImageDecoder.decodeLocalDrawable(uri, options);
        }
    }

    private void deliver(final RecyclingDrawable drawable, final Throwable error) {
        Runnable result = new Runnable() {
            @Override
            public void run() {
                // Checked again because the view may get another key while decoding runs.
                if (isViewReused()) {
                    listener.onLoadingCancelled(uri, imageView, options);
                    return;
                }
                clearViewKey(imageView);
                if (error == null) {
                    listener.onLoadingComplete(uri, imageView, options, drawable);
                } else {
                    listener.onLoadingFailed(uri, imageView, options, new LoadFailReason(error));
                }
            }
        };
        // Runs at once on the UI thread, otherwise posted to it.
        if (RrQuizUtils.isUIThread()) {
            result.run();
        } else {
            uiHandler.post(result);
        }
    }
}

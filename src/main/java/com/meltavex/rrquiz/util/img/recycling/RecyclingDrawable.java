/*
 * Recycles its bitmap once it has been displayed and both counts, memory cache entries and
 * displaying views, have dropped to zero or below; each change to a count rechecks this.
 */
package com.meltavex.rrquiz.util.img.recycling;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.meltavex.rrquiz.util.img.CropType;

/**
 * A BitmapDrawable that counts the memory cache entries and views holding it, and recycles its
 * bitmap once it has been shown and neither holds it any more.
 */
public class RecyclingDrawable extends BitmapDrawable {
    public String uri;
    public CropType cropType = CropType.CROP_NOTHING;
    public int realWidth;
    public int realHeight;
    public int sampleSize = 1;

    private int cacheRefCount = 0;
    private int displayRefCount = 0;
    /**
     * Keeps a decoded drawable that was never shown from being recycled while both counts are
     * still 0.
     */
    private boolean hasBeenDisplayed = false;

    public RecyclingDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    public void setIsDisplayed(boolean isDisplayed) {
        synchronized (this) {
            if (isDisplayed) {
                displayRefCount++;
                hasBeenDisplayed = true;
            } else {
                displayRefCount--;
            }
        }
        checkState();
    }

    public void setIsCached(boolean isCached) {
        synchronized (this) {
            if (isCached) {
                cacheRefCount++;
            } else {
                cacheRefCount--;
            }
        }
        checkState();
    }

    private synchronized void checkState() {
        // Take a drawable cached once and displayed once: when the view lets go, the cache count
        // stays at 1 and the bitmap is kept; removal from the cache then recycles it.
        if (cacheRefCount <= 0 && displayRefCount <= 0 && hasBeenDisplayed && hasValidBitmap()) {
            getBitmap().recycle();
        }
    }

    public synchronized boolean hasValidBitmap() {
        Bitmap bitmap = getBitmap();
        return bitmap != null && !bitmap.isRecycled();
    }
}
